/*
 * Split-install service interface with one call: download splits for a package and report to a
 * callback.
 */
package play.core.ipc;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface SplitInstallService extends IInterface {
    void startDownload(String packageName, List<Bundle> splitsInfo, Bundle managedSplits, SplitInstallCallback callback);
}
