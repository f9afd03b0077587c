package play.core.ipc;

import android.os.Bundle;
import android.os.IInterface;

/**
 * Despite its name this is the interface; AssetPackExtractionServiceProxy implements it over a
 * binder.
 */
public interface AssetPackExtractionCallbackStub extends IInterface {
    void onExtractionStarted(Bundle bundle);

    void onExtractionError(Bundle bundle);

    void onExtractionProgress(Bundle bundle, Bundle progress);
}
