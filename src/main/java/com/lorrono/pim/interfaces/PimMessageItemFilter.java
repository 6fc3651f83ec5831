package com.lorrono.pim.interfaces;

/**
 * This interface represents the Filter collection for a collection of Message Items.
 */

public interface PimMessageItemFilter extends PimFilter {
}
