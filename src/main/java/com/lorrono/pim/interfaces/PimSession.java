package com.lorrono.pim.interfaces;

/**
 * This is the root interface for PIM stores.
 */

public interface PimSession {
}
