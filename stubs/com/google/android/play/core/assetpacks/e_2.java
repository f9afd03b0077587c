// Stand-in for Play Core's asset-pack helper built on the backend (assetpacks.e_2): holds the backend lazily.
package com.google.android.play.core.assetpacks;

import internal.LazyValue;

public final class e_2 {
    public final LazyValue backend;

    public e_2(LazyValue backend) {
        this.backend = backend;
    }
}
