package com.lorrono.pim.exceptions;

/**
 * PimException is the super class to all PIM exceptions.
 */
public abstract class PimException extends Exception {
    /**
     * Return the string message for the exception.
     *
     * @return String The error message
     */
    public abstract String getMessage ();

    /**
     * Retrieves the error code for the exception.
     *
     *
     * @return long The error code
     */
    public abstract long getCode ();
}
