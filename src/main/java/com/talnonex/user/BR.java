package com.talnonex.user;

/**
 * CAUTION: This class is used for DataBinder and should not be edited manually.
 */
public class BR {
  /**
   * Generated binding ids; _all (0) stands for every bindable property.
   */
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int user = 2;
}
