// Stand-in for Umeng analytics (com.umeng.analytics), replaced so the app runs without its
// reporting service: events are kept in memory, in order, where a host or test can read them
// (getEvents(), clearEvents()).
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MobclickAgent {

    public enum PageMode {AUTO, MANUAL}

    /** One reported event: its id, label (or null) and attributes (empty when none). */
    public static final class Event {
        public final String id;
        public final String label;
        public final Map<String, Object> attributes;

        Event(String id, String label, Map<String, ?> attributes) {
            this.id = id;
            this.label = label;
            this.attributes = attributes == null
                    ? Collections.emptyMap()
                    : Collections.unmodifiableMap(new LinkedHashMap<String, Object>(attributes));
        }

        @Override
        public String toString() {
            return id + (label == null ? "" : "(" + label + ")") + attributes;
        }
    }

    private static final List<Event> events = new ArrayList<>();
    private static volatile PageMode pageMode = PageMode.AUTO;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static PageMode getPageCollectionMode() {
        return pageMode;
    }

    public static void onEvent(Context context, String eventId) {
        record(new Event(eventId, null, null));
    }

    public static void onEvent(Context context, String eventId, String label) {
        record(new Event(eventId, label, null));
    }

    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
        record(new Event(eventId, null, attributes));
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> attributes) {
        record(new Event(eventId, null, attributes));
    }

    private static void record(Event event) {
        synchronized (events) {
            events.add(event);
        }
    }

    /** The events reported so far, oldest first. */
    public static List<Event> getEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    public static void clearEvents() {
        synchronized (events) {
            events.clear();
        }
    }
}
