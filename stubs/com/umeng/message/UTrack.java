// Stand-in for Umeng push (com.umeng.message), whose served version is too old and native: the
// show/click/dismiss reports are kept in memory, in order, for a host or test to read.
package com.umeng.message;

import android.app.Notification;

import com.umeng.message.entity.UMessage;

import java.util.ArrayList;
import java.util.List;

public class UTrack {

    private static final UTrack instance = new UTrack();

    private final List<UMessage> shown = new ArrayList<>();
    private final List<UMessage> clicked = new ArrayList<>();
    private final List<UMessage> dismissed = new ArrayList<>();

    public static UTrack getInstance() {
        return instance;
    }

    public synchronized void trackMsgShow(UMessage msg, Notification notification) {
        shown.add(msg);
    }

    public synchronized void trackMsgClick(UMessage msg) {
        clicked.add(msg);
    }

    public synchronized void trackMsgDismissed(UMessage msg) {
        dismissed.add(msg);
    }

    public synchronized List<UMessage> getShown() {
        return new ArrayList<>(shown);
    }

    public synchronized List<UMessage> getClicked() {
        return new ArrayList<>(clicked);
    }

    public synchronized List<UMessage> getDismissed() {
        return new ArrayList<>(dismissed);
    }

    public synchronized void clear() {
        shown.clear();
        clicked.clear();
        dismissed.clear();
    }
}
