/*
 * Static app log: every overload calls log(int, String, Object...), which checks enabled, formats
 * the values and writes one line through android.util.Log. Its fields are public statics that any
 * caller can change.
 */
package app.util;

import android.util.Log;

import java.util.Arrays;

/**
 * The app's debug log. Nothing is written unless enabled is set; tag heads every line.
 */
public final class Logger {
    public static boolean enabled = true;
    public static String tag = "Logger";
    public static boolean tagIsEmpty;

    public static void log(String msg) {
        log(Log.DEBUG, null, msg);
    }

    public static void log(Throwable e) {
        log(Log.ERROR, null, Log.getStackTraceString(e));
    }

    public static void log(String name, Object value) {
        log(Log.DEBUG, name, value);
    }

    public static void logWithLevel(int level, String name, int value) {
        log(level, name, value);
    }

    public static void print(String msg) {
        log(Log.VERBOSE, null, msg);
    }

    public static void info(String msg) {
        log(Log.INFO, null, msg);
    }

    public static void error(String msg) {
        log(Log.ERROR, null, msg);
    }

    public static void error(String name, Object value) {
        log(Log.ERROR, name, value);
    }

    /** Writes name and values at the given android.util.Log level. */
    public static void log(int level, String name, Object... values) {
        if (!enabled) {
            return;
        }
        // One value prints as itself, e.g. 5 gives "5"; several print in brackets, e.g. "[1, 2]",
        // and none gives "[]".
        String text = values.length == 1 ? String.valueOf(values[0]) : Arrays.toString(values);
        // Levels below VERBOSE are raised to VERBOSE; a given name goes before the text with one
        // space.
        Log.println(Math.max(level, Log.VERBOSE), tagIsEmpty ? "Logger" : tag, name == null ? text : name + " " + text);
    }
}
