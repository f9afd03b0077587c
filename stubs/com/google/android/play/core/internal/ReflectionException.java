// Stand-in for Play Core's unchecked reflection failure.
package com.google.android.play.core.internal;

public class ReflectionException extends RuntimeException {
    public ReflectionException(String message) {
        super(message);
    }

    public ReflectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
