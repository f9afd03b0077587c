/*
 * Callback interface for asset pack extraction that receives state lists, completion, errors and
 * progress as Bundles.
 */
package play.core.ipc;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface AssetPackExtractionCallback extends IInterface {
    void onStatesReceived(List<Bundle> states);

    void onCompleted(Bundle bundle);

    void onError(Bundle bundle);

    void onProgress(Bundle state, Bundle bundle);
}
