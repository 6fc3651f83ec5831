package com.lorrono.pim;

/**
 *
 * This is the base class of every PIM constant type.
 *
 */
public abstract class PimType
{

  /**
   * Gets the name of the type.
   *
   * @return the name of the type.
   */
  public abstract String getName();

 }
