package com.valmeza.etas.utils;

public class Validator {

    /** True for a PIN that is easy to guess: one digit repeated, or a run going up or down by one. */
    public static boolean isPassword(String pin) {
        if (pin == null || pin.length() < 2) {
            return true;
        }
        boolean same = true, up = true, down = true;
        for (int i = 1; i < pin.length(); i++) {
            int d = pin.charAt(i) - pin.charAt(i - 1);
            same &= d == 0;
            up &= d == 1;
            down &= d == -1;
        }
        return same || up || down;
    }
}
