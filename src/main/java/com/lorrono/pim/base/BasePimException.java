package com.lorrono.pim.base;

import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.exceptions.PimExceptionMapper;

/**
 * The PimException that every container throws: a code, and the message mapped to it.
 */
public class BasePimException extends PimException
{
    private final long code;

    public BasePimException(final long nCode)
    {
        this.code = nCode;
    }

    public BasePimException(final long nCode, final Throwable oCause)
    {
        this.code = nCode;
        initCause(oCause);
    }

    public long getCode()
    {
        return this.code;
    }

    public String getMessage()
    {
        return PimExceptionMapper.getPimExceptionMessage(this.code);
    }
}
