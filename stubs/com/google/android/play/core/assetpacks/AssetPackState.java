// Stand-in for Play Core's public AssetPackState (asset-delivery is not served): a pack's download
// state. Status values: 0 unknown, 1 pending, 2 downloading, 3 transferring, 4 completed, 5 failed,
// 6 canceled, 7 waiting for Wi-Fi, 8 not installed.
package com.google.android.play.core.assetpacks;

public abstract class AssetPackState {
    public abstract String name();

    public abstract int status();

    public abstract int errorCode();

    public abstract long bytesDownloaded();

    public abstract long totalBytesToDownload();

    public abstract int transferProgressPercentage();
}
