/*
 * Installs a handler that logs uncaught exceptions with their thread, then runs the device report
 * once.
 */
package com.alvivo.mdninfo;

public final class Main {
    public static void main(String... args) {
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            Ln.d("Exception on thread " + t, e);
        });
        MobileInfo.setInfo();
    }
}
