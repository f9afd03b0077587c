// Stand-in for Play Core's asset-pack handle on the backend: holds the backend lazily.
package com.google.android.play.core.assetpacks;

import internal.LazyValue;

public final class BackendHandle {
    public final LazyValue backend;

    public BackendHandle(LazyValue backend) {
        this.backend = backend;
    }
}
