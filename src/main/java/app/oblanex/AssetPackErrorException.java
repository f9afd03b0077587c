/*
 * Carries an asset-pack failure as a session entry. It adds an error code, the bytes downloaded so
 * far and the pack name to the base id and name.
 */
package app.oblanex;

import session.SessionEntry;

public final class AssetPackErrorException extends SessionEntry {

    public final int errorCode;

    public final long downloadedBytes;

    public final String packName;

    public AssetPackErrorException(int id, String name, int errorCode, long downloadedBytes, String packName) {
        super(id, name);
        this.errorCode = errorCode;
        this.downloadedBytes = downloadedBytes;
        this.packName = packName;
    }
}
