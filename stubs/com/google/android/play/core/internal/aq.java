// Stand-in for Play Core's failure to bind to a Play service.
package com.google.android.play.core.internal;

public class aq extends Exception {
    public aq() {
        super("Failed to bind to the service.");
    }
}
