// Stand-in for OpenInstall (com.fm.openinstall), not served by Maven Central: the parameters an
// install or wake-up link carried.
package com.fm.openinstall.model;

public class AppData {

    public String channel;
    public String data;

    public String getChannel() {
        return channel;
    }

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "AppData{channel=" + channel + ", data=" + data + "}";
    }
}
