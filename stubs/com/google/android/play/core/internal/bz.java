// Stand-in for Play Core's malformed-patch failure.
package com.google.android.play.core.internal;

import java.io.IOException;

public class bz extends IOException {
    public bz(String message) {
        super(message);
    }
}
