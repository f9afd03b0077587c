/*
 * Cast UI controller that fills a TextView from the current media metadata. On each status update
 * it picks the first configured key present in the metadata and shows that key's string, clearing
 * the view when no key matches.
 */
package app.cast;

import android.widget.TextView;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.uicontroller.UIController;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class MetadataTextUpdater extends UIController {

    public final TextView textView;
    /**
     * Holds its own copy of the keys in priority order, so later changes to the caller's list do
     * not affect it.
     */
    public final ArrayList keys = new ArrayList<>();
    public MetadataTextUpdater(TextView textView, List<String> keys) {
        this.textView = textView;
        this.keys.addAll(keys);
    }
    @Override
    public final void onMediaStatusUpdated() {
        RemoteMediaClient remoteMediaClient = this.remoteMediaClient;
        // Without a client or an active media session, the text is left unchanged.
        if (remoteMediaClient != null && remoteMediaClient.hasMediaSession()) {
            MediaStatus mediaStatus =
                    remoteMediaClient.getMediaStatus();
            // A session without a status throws NullPointerException with the message null
            // reference.
            Objects.requireNonNull(mediaStatus, "null reference");
            MediaInfo mediaInfo = mediaStatus.getMediaInfo();
            if (mediaInfo != null) {
                MediaMetadata metadata = mediaInfo.getMetadata();
                // Missing media info or metadata also leaves the previous text in place.
                if (metadata == null)
                    return;
                // Shows the first key the metadata contains, or clears the text if none matches.
                Iterator iterator = this.keys.iterator();
                String key;
                do if (!iterator.hasNext()) {
                    this.textView.setText("");
                    return;
                }
                while (!metadata.containsKey(key = (String) iterator.next()));
                // Example: with keys title then subtitle, and metadata holding only subtitle, the
                // subtitle string is shown.
                this.textView.setText(metadata.getString(key));
            }
        }
    }
}
