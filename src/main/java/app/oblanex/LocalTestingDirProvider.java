/*
 * Kind 0 yields a VersionCodeCache for the context. Any other kind reads the "local_testing_dir"
 * string from the app's manifest metadata and returns it as a File under the app's external files
 * directory. It returns null when the package lookup fails or the metadata or key is absent.
 */
package app.oblanex;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import java.io.File;

import internal.ValueProvider;

public final class LocalTestingDirProvider implements ValueProvider {

  public final int kind;

  public final ValueProvider source;

  @Override
  public final Object get() {
    switch (this.kind) {
      case 0:
        // The source must be a ContextProvider, or the cast throws ClassCastException.
        Context context = ((ContextProvider) source).get();
        return new VersionCodeCache(context);
      default:
        context = ((ContextProvider) source).get();
        File localTestingDir = null;
        BaseBundle metadata;
        try {
          metadata =
              context
                  .getPackageManager()
                  .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                  .metaData;
          if (metadata == null) {
            return localTestingDir;
          }
        } catch (PackageManager.NameNotFoundException e) {
          return localTestingDir;
        }
        String localTestingDirName = metadata.getString("local_testing_dir");
        if (localTestingDirName != null) {
          // If getExternalFilesDir returns null, File treats the name as a path of its own with no
          // parent.
          return new File(context.getExternalFilesDir(null), localTestingDirName);
        }
        return localTestingDir;
    }
  }

  public LocalTestingDirProvider(ValueProvider source, int kind) {
    this.kind = kind;
    this.source = source;
  }

}
