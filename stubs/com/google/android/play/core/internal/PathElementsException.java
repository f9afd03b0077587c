// Stand-in for Play Core's failure to make native-library path elements.
package com.google.android.play.core.internal;

import java.io.IOException;

public class PathElementsException extends IOException {
    public PathElementsException(String message) {
        super(message);
    }
}
