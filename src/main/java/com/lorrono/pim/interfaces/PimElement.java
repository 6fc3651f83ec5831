package com.lorrono.pim.interfaces;

/**
 * A PimElement object is the super class to all
 * Pim object interfaces.
 *
 *
 * @see com.lorrono.pim
 */
public interface PimElement {}
