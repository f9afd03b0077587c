// Stand-in for Play Core's folder-backed pack store that SwitchingProvider builds for kinds above 1
// (the asset-pack graph never builds it): the context, the folder and the settings.
package store;

import android.content.Context;

import java.io.File;

import support.Settings;

public final class DirectoryStore {
    public final Context context;
    public final File directory;
    public final Settings settings;

    public DirectoryStore(Context context, File directory, Settings settings) {
        this.context = context;
        this.directory = directory;
        this.settings = settings;
    }
}
