// Stand-in for Google Play services' Cast image fetcher (an obfuscated class of this package, here under a
// readable name): decodes an image from its URI (file:, content: or android.resource:) off the main thread and
// hands the bitmap to its listener on the main thread. clear() drops the load in progress.
package com.google.android.gms.cast.framework.media.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class ImageFetcher {
    private static final ExecutorService DECODER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "cast-image-fetcher");
        thread.setDaemon(true);
        return thread;
    });

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int generation;
    public ArtworkCallback listener;
    /** The decode in progress, or null. */
    public Future<?> pending;

    public ImageFetcher(Context context) {
        this.context = context;
    }

    public void load(Uri uri) {
        clear();
        int loadGeneration = generation;
        pending = DECODER.submit(() -> {
            Bitmap bitmap;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException | SecurityException e) {
                bitmap = null;
            }
            Bitmap loaded = bitmap;
            if (loaded != null) {
                mainHandler.post(() -> {
                    if (loadGeneration == generation && listener != null) {
                        listener.onBitmapLoaded(loaded);
                    }
                });
            }
        });
    }

    public void clear() {
        generation++;
        if (pending != null) {
            pending.cancel(true);
            pending = null;
        }
    }
}
