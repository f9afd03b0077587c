/*
 * Extends SessionEntry with a second error code, a byte count, a pack name and a detail string.
 * The first two constructor arguments go to the superclass, and errorCodeDetail fills the
 * errorCode field.
 */
package app.oblanex;

import session.SessionEntry;

public final class DetailedStatusMessage extends SessionEntry {

  public final int errorCode;

  public final long bytes;

  public final String packName;

  public final String detail;

  public DetailedStatusMessage(int errorCode, String packName, int errorCodeDetail, long bytes, String pack, String detail) {
    super(errorCode, packName);
    this.errorCode = errorCodeDetail;
    this.bytes = bytes;
    this.packName = pack;
    this.detail = detail;
  }

}
