package com.lorrono.pim;

/**
 *
 * This is a constant type class. It is used to define PIM Task Status types.
 *
 */
public class PimTaskStatusType
    extends PimType
{

  /**
   * The constructor is private, so these two are the only instances. == agrees with equals, and
   * any non-null status is one of them.
   */
  public static final PimTaskStatusType COMPLETE  = new PimTaskStatusType("COMPLETE");
  public static final PimTaskStatusType NOT_COMPLETE  = new PimTaskStatusType("NOT_COMPLETE");
  

  /** The name of the type */
  private String taskStatusName;

  public String getName()
  {
      return this.taskStatusName;
  }

  private PimTaskStatusType(final String pPimTaskStatusType)
  {
      this.taskStatusName = pPimTaskStatusType;
  }


  /**
   * Check the equality of two PIM Task Status type objects.
   *
   * @param pPimTaskStatusType the object to compare with this one.
   * @return true if this and the input object are of the same name.
   */
  public boolean equals(final PimTaskStatusType pPimTaskStatusType)
  {
      // This overload takes only PimTaskStatusType, so an Object-typed call never reaches it. A
      // null argument throws NullPointerException.
      if (pPimTaskStatusType.getName().equals (this.taskStatusName))
      {
          return true;
      }
      else
      {
          return false;
      }
  }
  
  /**
   * override the toString Method it will return the name of PIM Task Status type
   *
   */
  public String toString()
  {
     return taskStatusName;
  }



 }
