// Stand-in for Play Core's logger: one log tag, "PlayCore", with the component's name before each
// formatted message.
package logging;

import android.util.Log;

import java.util.Locale;

public final class TagLogger {
    private static final String LOG_TAG = "PlayCore";

    public final String tag;

    public TagLogger(String tag) {
        this.tag = tag;
    }

    public final void log(int priority, String format, Object... args) {
        if (Log.isLoggable(LOG_TAG, priority)) {
            Log.println(priority, LOG_TAG, tag + " : " + String.format(Locale.US, format, args));
        }
    }

    public final void logError(Throwable error, String format, Object... args) {
        if (Log.isLoggable(LOG_TAG, Log.ERROR)) {
            Log.e(LOG_TAG, tag + " : " + String.format(Locale.US, format, args), error);
        }
    }
}
