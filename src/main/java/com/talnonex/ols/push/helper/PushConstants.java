/*
 * Holds the keys and secrets that PushHelper passes to the Umeng SDK and to the vendor channel
 * registrations.
 */
package com.talnonex.ols.push.helper;

public class PushConstants {
  public static final String APP_KEY = "YOUR_UMENG_APP_KEY";
  public static final String MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";
  public static final String MI_KEY = "YOUR_XIAOMI_APP_KEY";
  public static final String MI_ID = "YOUR_XIAOMI_APP_ID";
  public static final String OPPO_KEY = "YOUR_OPPO_APP_KEY";
  public static final String OPPO_SECRET = "YOUR_OPPO_APP_SECRET";
  /**
   * This field is not final, so it can be reassigned before preInit and init read it.
   */
  public static String CHANNEL = "Umeng";
}
