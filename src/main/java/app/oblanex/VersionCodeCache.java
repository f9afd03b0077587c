/*
 * Lazily reads the app's own versionCode from PackageManager and caches it, with -1 meaning not
 * yet known.
 */
package app.oblanex;

import android.content.Context;
import android.content.pm.PackageManager;

import logging.TagLogger;

public final class VersionCodeCache {
    public int versionCode;
    public final Context context;

    public VersionCodeCache(Context context) {
        this.context = context;
        this.versionCode = -1;
    }

    public static final TagLogger LOG_TAG = new TagLogger("PackageStateCache");

    /**
     * Synchronized so concurrent first calls do not both query and write the field. If the lookup
     * fails, it logs at level 6 and returns -1, and the next call tries again because the field is
     * still -1.
     */
    public final synchronized int getVersionCode() {
        if (this.versionCode == -1) {
            try {
                String packageName = this.context.getPackageName();
                this.versionCode = this.context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                LOG_TAG.log(6, "The current version of the app could not be retrieved", new Object[0]);
            }
        }
        return this.versionCode;
    }
}
