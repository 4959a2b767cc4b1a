// Stand-in for the carrier one-key login SDK's reporter: only switches the stand-in's logging.
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    volatile boolean loggerEnabled;

    public void setLoggerEnable(boolean enable) {
        loggerEnabled = enable;
    }
}
