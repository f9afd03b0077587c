// Stand-in for Play Core's asset-pack state object (assetpacks.h_2) that packStateProvider yields: the parts it coordinates.
package com.google.android.play.core.assetpacks;

import internal.LazyValue;

public final class h_2 {
    public final j_2 extractor;
    public final LazyValue backend;
    public final g_2 sessions;
    public final q_2 verifier;
    public final l_2 merger;
    public final m_2 slices;
    public final n files;
    public final k_2 states;

    public h_2(j_2 extractor, LazyValue backend, g_2 sessions, q_2 verifier, l_2 merger, m_2 slices, n files, k_2 states) {
        this.extractor = extractor;
        this.backend = backend;
        this.sessions = sessions;
        this.verifier = verifier;
        this.merger = merger;
        this.slices = slices;
        this.files = files;
        this.states = states;
    }
}
