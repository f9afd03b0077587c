// Stand-in for Play Core's unchecked reflection failure.
package com.google.android.play.core.internal;

public class br extends RuntimeException {
    public br(String message) {
        super(message);
    }

    public br(String message, Throwable cause) {
        super(message, cause);
    }
}
