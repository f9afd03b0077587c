package play.core.ipc;

import android.os.IInterface;

/**
 * com.google.android.play.core.splitinstall.protocol.ISplitInstallServiceCallback
 */
public interface SplitInstallCallback extends IInterface {
}
