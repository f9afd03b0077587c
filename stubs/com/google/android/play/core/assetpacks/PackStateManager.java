// Stand-in for Play Core's asset-pack state manager that packStateProvider yields: the parts it coordinates.
package com.google.android.play.core.assetpacks;

import internal.LazyValue;

public final class PackStateManager {
    public final PackExtractor extractor;
    public final LazyValue backend;
    public final PackDownloader downloader;
    public final PackExtraction extraction;
    public final PackVerifier verifier;
    public final SliceWriter slices;
    public final PackFileManager files;
    public final PackStateReader states;

    public PackStateManager(PackExtractor extractor, LazyValue backend, PackDownloader downloader,
            PackExtraction extraction, PackVerifier verifier, SliceWriter slices, PackFileManager files,
            PackStateReader states) {
        this.extractor = extractor;
        this.backend = backend;
        this.downloader = downloader;
        this.extraction = extraction;
        this.verifier = verifier;
        this.slices = slices;
        this.files = files;
        this.states = states;
    }
}
