/*
 * Integer ids for the bindable names _all, activity and user.
 */
package com.talnonex.login;

public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int user = 2;
}
