/*
 * Routes each log call to Timber when at least one tree is planted, and otherwise writes straight
 * to the platform Log with the same tag, level and message. Every level from verbose to wtf has
 * overloads with and without a Throwable, and warn and wtf also take a Throwable alone. The check
 * runs on every call, so planting trees later redirects later messages with no setup here.
 */
package evvidor.com.logflume;

import android.annotation.SuppressLint;
import android.util.Log;

import timber.log.Timber;

/**
 * Silences the lint checks that flag direct Log use and Timber exception logging, both of which
 * the methods below do.
 */
@SuppressLint({"TimberExceptionLogging", "LogNotTimber"})
public final class Flume {
    // Private constructor: the class only holds static methods.
    private Flume() { }

    public static void d(String tag, String message) {
        // With zero trees Timber would discard the message, so the fallback keeps logs visible.
        if (Timber.treeCount() > 0) {
            // Timber's tag applies only to the next log call on this thread, so tag and log stay
            // in one expression.
            Timber.tag(tag).d(message);
        } else {
            Log.d(tag,message);
        }
    }

    public static void d(String tag, String message,  Throwable t) {
        if (Timber.treeCount() > 0) {
            // Timber takes the Throwable before the message, the reverse of Log's argument order.
            Timber.tag(tag).d(t, message);
        } else {
            Log.d(tag,message,t);
        }
    }

    public static void e(String tag, String message) {
        if (Timber.treeCount() > 0) {
            Timber.tag(tag).e(message);
        } else {
            Log.e(tag,message);
        }
    }

    public static void e(String tag, String message,  Throwable t) {
        if (Timber.treeCount() > 0) {
            Timber.tag(tag).e(t, message);
        } else {
            Log.e(tag,message,t);
        }
    }


    public static void i(String tag, String message) {
        if (Timber.treeCount() > 0) {
            Timber.tag(tag).i(message);
        } else {
            Log.i(tag,message);
        }
    }

    public static void i(String tag, String message,  Throwable t) {
        if (Timber.treeCount() > 0) {
            Timber.tag(tag).i(t, message);
        } else {
            Log.i(tag,message,t);
        }
    }


    public static void v(String tag, String message) {
        if (Timber.treeCount() > 0) {
            Timber.tag(tag).v(message);
        } else {
            Log.v(tag,message);
        }
    }

    public static void v(String tag, String message,  Throwable t) {
        if (Timber.treeCount() > 0) {
            Timber.tag(tag).v(t,message);
        } else {
            Log.v(tag,message,t);
        }
    }


    public static void w(String tag, String message) {
        if (Timber.treeCount() > 0) {
            Timber.tag(tag).w(message);
        } else {
            Log.w(tag,message);
        }
    }

    public static void w(String tag, String message,  Throwable t) {
        if (Timber.treeCount() > 0) {
            Timber.tag(tag).w(t,message);
        } else {
            Log.w(tag,message,t);
        }
    }

    public static void w(String tag,  Throwable t) {
        if (Timber.treeCount() > 0) {
            Timber.tag(tag).w(t);
        } else {
            Log.w(tag,t);
        }
    }


    public static void wtf(String tag, String message) {
        if (Timber.treeCount() > 0) {
            Timber.tag(tag).wtf(message);
        } else {
            Log.wtf(tag,message);
        }
    }

    public static void wtf(String tag, String message,  Throwable t) {
        if (Timber.treeCount() > 0) {
            Timber.tag(tag).wtf(t,message);
        } else {
            Log.wtf(tag,message,t);
        }
    }

    public static void wtf(String tag, Throwable t) {
        if (Timber.treeCount() > 0) {
            Timber.tag(tag).wtf(t);
        } else {
            Log.wtf(tag,t);
        }
    }

}
