package com.valmeza.etas.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonUtil {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** One shared Gson for every JSON the SDK reads and writes. */
    public static Gson getAllJson() {
        return GSON;
    }
}
