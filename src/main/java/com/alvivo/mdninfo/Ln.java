package com.alvivo.mdninfo;

import android.util.Log;

import com.alvivo.mdninfo.base.Kernel;

/**
 * Writes to the Android log under the project's tag.
 */
public final class Ln {

    private Ln() {}

    public static void d(String message) {
        Log.d(Kernel.TAG, message);
    }

    public static void d(String message, Throwable throwable) {
        Log.d(Kernel.TAG, message, throwable);
    }

    public static void e(String message) {
        Log.e(Kernel.TAG, message);
    }
}
