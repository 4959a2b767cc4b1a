/*
 * Enumerates three states: left open, right open, or closed.
 */
package com.talnonex.framework.weights.easyswipe;

/**
 * 状态切换
 */
public enum State {
    LEFTOPEN,
    RIGHTOPEN,
    CLOSE
}
