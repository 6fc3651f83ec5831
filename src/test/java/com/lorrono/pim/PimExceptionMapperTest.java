/*
 * Checks that exception codes map to bundle messages, that an exception built from a code carries
 * that message, and that constant types compare by name.
 */
package com.lorrono.pim;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.lorrono.pim.base.BasePimException;
import com.lorrono.pim.exceptions.PimExceptionMapper;
import org.junit.jupiter.api.Test;

class PimExceptionMapperTest
{
    @Test
    void mappedCodesGiveTheBundleMessageAndUnmappedCodesNone()
    {
        // Codes 6 and 8 are expected to share one non-empty message. Code 3 has none, and that
        // shows as an empty string, not null.
        String sMessage = PimExceptionMapper.getPimExceptionMessage(6);
        assertFalse(sMessage.isEmpty());
        assertEquals(sMessage, PimExceptionMapper.getPimExceptionMessage(8));
        assertEquals("", PimExceptionMapper.getPimExceptionMessage(3));
    }

    @Test
    void exceptionCarriesCodeAndMessage()
    {
        BasePimException oException = new BasePimException(1);
        assertEquals(1, oException.getCode());
        assertEquals("The user name or password is incorrect.", oException.getMessage());
    }

    @Test
    void constantTypesCompareByName()
    {
        // A newly built time zone type equals the GMT constant, so equals compares names, not
        // object identity.
        assertEquals(true, new PimTimeZoneType("GMT").equals(PimTimeZoneType.GMT));
        assertEquals(false, PimFolderType.INBOX.equals(PimFolderType.SENT));
    }
}
