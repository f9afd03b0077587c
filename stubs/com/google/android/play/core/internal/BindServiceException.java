// Stand-in for Play Core's failure to bind to a Play service.
package com.google.android.play.core.internal;

public class BindServiceException extends Exception {
    public BindServiceException() {
        super("Failed to bind to the service.");
    }
}
