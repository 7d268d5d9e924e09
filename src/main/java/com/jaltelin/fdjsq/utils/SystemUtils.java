package com.jaltelin.fdjsq.utils;

import java.util.UUID;

public class SystemUtils {

    /** A new random device id. */
    public static String getUUID() {
        return UUID.randomUUID().toString();
    }
}
