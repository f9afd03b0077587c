// Stand-in for Play Core's malformed-patch failure.
package com.google.android.play.core.internal;

import java.io.IOException;

public class PatchFormatException extends IOException {
    public PatchFormatException(String message) {
        super(message);
    }
}
