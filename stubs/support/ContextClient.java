// Stand-in for Play Core's context-bound client that DelegatingProvider builds for kinds other than 0
// (the asset-pack graph never builds it): the context it works in.
package support;

import android.content.Context;

public final class ContextClient {
    public final Context context;

    public ContextClient(Context context) {
        this.context = context;
    }
}
