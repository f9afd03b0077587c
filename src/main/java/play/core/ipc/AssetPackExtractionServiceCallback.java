package play.core.ipc;

import android.os.Bundle;
import android.os.IInterface;

/**
 * The extraction service's callback; AssetPackExtractionServiceCallbackProxy implements it over a
 * binder.
 */
public interface AssetPackExtractionServiceCallback extends IInterface {
    void onExtractionStarted(Bundle bundle);

    void onExtractionError(Bundle bundle);

    void onExtractionProgress(Bundle bundle, Bundle progress);
}
