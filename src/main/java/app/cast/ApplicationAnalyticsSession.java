/*
 * Mutable record of one analytics session's app, SDK and session identifiers and counters, with a
 * shared logger.
 */
package app.cast;

import com.google.android.gms.cast.internal.Logger;

public final class ApplicationAnalyticsSession {
    public static final Logger LOGGER = new Logger("ApplicationAnalyticsSession");
    /**
     * Captured once at class load; each new session's startTimeMillis defaults to this value until
     * it is reassigned.
     */
    public static long PROCESS_START_MILLIS = System.currentTimeMillis();
    public String applicationId;
    public String sdkName;
    public String versionName;
    public String sessionId;
    public long startTimeMillis = PROCESS_START_MILLIS;
    public int sessionNumber = 1;
    public int versionCode;
    public int sdkVersion;
}
