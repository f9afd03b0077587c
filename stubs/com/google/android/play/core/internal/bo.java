// Stand-in for Play Core's failure to make native-library path elements.
package com.google.android.play.core.internal;

import java.io.IOException;

public class bo extends IOException {
    public bo(String message) {
        super(message);
    }
}
