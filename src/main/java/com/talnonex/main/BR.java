/*
 * Fixed integer ids naming bindable properties; each value is distinct.
 */
package com.talnonex.main;

public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int user = 2;
}
