/*
 * Measures wall-clock milliseconds from start to end. end does not reset anything, so calling it
 * again gives a longer time.
 */
package com.valmeza.etas.utils;

/** Times a request for the log. */
public class KPI {
    private final String name;
    private String label = "";
    /**
     * Stays 0 until start is called, so end without start reports milliseconds since the epoch.
     */
    private long startMs;

    public KPI(String name) {
        this.name = name;
    }

    public void start(String label) {
        this.label = label;
        this.startMs = System.currentTimeMillis();
    }

    public String end() {
        return name + " " + label + ": " + (System.currentTimeMillis() - startMs) + " ms";
    }
}
