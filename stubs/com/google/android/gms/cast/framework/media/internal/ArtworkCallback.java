// Stand-in for Google Play services' image-view controller callback (obfuscated, here under a readable name):
// shows a loaded bitmap in the artwork view, hiding the placeholder container.
package com.google.android.gms.cast.framework.media.internal;

import android.graphics.Bitmap;
import android.view.View;

import app.cast.MediaArtworkView;

public final class ArtworkCallback {
    private final MediaArtworkView artworkView;

    public ArtworkCallback(MediaArtworkView artworkView) {
        this.artworkView = artworkView;
    }

    public void onBitmapLoaded(Bitmap bitmap) {
        if (artworkView.container != null) {
            artworkView.container.setVisibility(View.INVISIBLE);
        }
        artworkView.imageView.setVisibility(View.VISIBLE);
        artworkView.imageView.setImageBitmap(bitmap);
    }
}
