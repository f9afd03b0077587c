// Stand-in for Google Play services' Cast logger, com.google.android.gms.cast.internal.Logger: a log tag.
package com.google.android.gms.cast.internal;

public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }
}
