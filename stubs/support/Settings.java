// Stand-in for Play Core's asset-pack settings holder: the context its values are read from.
package support;

import android.content.Context;

public final class Settings {
    public final Context context;

    public Settings(Context context) {
        this.context = context;
    }
}
