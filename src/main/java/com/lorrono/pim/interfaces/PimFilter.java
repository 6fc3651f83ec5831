package com.lorrono.pim.interfaces;

import com.lorrono.pim.PimFilterOperandType;
import com.lorrono.pim.exceptions.PimException;

/**
 * A PimFilter object represents the set of criteria that is
 * useful in finding specific item(s) in a PIM data store.
 */
public interface PimFilter extends PimElement {

    /**
     * Gets the collection of PimFieldItem objects used to build the Filter
     *
     *
     * @return PimFieldItems The PIM implementation Field Item collection
     *                       object.
     * @exception PimException
     */
    public PimFieldItems getFieldItems () throws PimException;

    /**
     * Sets the logical operator of the filter (AND/OR).
     *
     *
     * @param nOperand The logical operand
     * @exception PimException
     */
    public void setOperand ( PimFilterOperandType nOperand ) throws PimException;

}
