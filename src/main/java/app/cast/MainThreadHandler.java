package app.cast;

import android.os.Handler;
import android.os.Looper;

/** A handler that runs posted work on the given (main) looper. */
public final class MainThreadHandler extends Handler {
    public MainThreadHandler(Looper looper) {
        super(looper);
    }
}
