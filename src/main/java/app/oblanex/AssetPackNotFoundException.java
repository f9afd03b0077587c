/*
 * Session entry that adds an error code and a size in bytes to the base id and name.
 */
package app.oblanex;

import session.SessionEntry;

public final class AssetPackNotFoundException extends SessionEntry {

    public final int errorCode;

    public final long sizeBytes;

    public AssetPackNotFoundException(int id, String name, int errorCode, long sizeBytes) {
        super(id, name);
        this.errorCode = errorCode;
        this.sizeBytes = sizeBytes;
    }
}
