/*
 * Value object holding one asset pack's download state: name, status, error code, byte counts and
 * progress percentage. The name must be non-null. Equality, hashing and toString cover all six
 * fields, and equals compares against any AssetPackState through its accessors.
 */
package app.oblanex;

import com.google.android.play.core.assetpacks.AssetPackState;

public final class AssetPackStateImpl extends AssetPackState {

  public final String name;

  public final int status;

  public final int errorCode;

  public final long bytesDownloaded;

  public final long totalBytesToDownload;

  public final int transferProgressPercentage;

  public AssetPackStateImpl(
      String name,
      int status,
      int errorCode,
      long bytesDownloaded,
      long totalBytesToDownload,
      int transferProgressPercentage) {
    // Rejecting a null name here lets equals, hashCode and toString dereference name without
    // checks.
    if (name != null) {
      this.name = name;
      this.status = status;
      this.errorCode = errorCode;
      this.bytesDownloaded = bytesDownloaded;
      this.totalBytesToDownload = totalBytesToDownload;
      this.transferProgressPercentage = transferProgressPercentage;
      return;
    }
    throw new NullPointerException("Null name");
  }

  @Override
  public final long bytesDownloaded() {
    return bytesDownloaded;
  }

  @Override
  public final int errorCode() {
    return errorCode;
  }

  @Override
  public final String name() {
    return name;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The comparison goes through the AssetPackState accessors, so an instance can equal a
    // different AssetPackState implementation holding the same six values.
    if (o instanceof AssetPackState) {
      AssetPackState state = (AssetPackState) o;
      if (name.equals(state.name())
          && status == state.status()
          && errorCode == state.errorCode()
          && bytesDownloaded == state.bytesDownloaded()
          && totalBytesToDownload == state.totalBytesToDownload()
          && transferProgressPercentage == state.transferProgressPercentage()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int status() {
    return status;
  }

  @Override
  public final long totalBytesToDownload() {
    return totalBytesToDownload;
  }

  @Override
  public final int transferProgressPercentage() {
    return transferProgressPercentage;
  }

  @Override
  public final int hashCode() {
    int hashCode = name.hashCode();
    int status = this.status;
    int errorCode = this.errorCode;
    long bytesDownloaded = this.bytesDownloaded;
    long totalBytesToDownload = this.totalBytesToDownload;
    // Each field is mixed in by xor followed by multiplying by 1000003. Longs are folded to an int
    // by xoring their high and low halves; for example 2^32 + 5 gives (int)(0x100000005 ^ 1) = 4.
    return (((((hashCode ^ 0xf4243) * 1000003 ^ status) * 1000003 ^ errorCode) * 1000003
                ^ (int) (bytesDownloaded ^ (bytesDownloaded >>> 32))) * 1000003
            ^ (int) (totalBytesToDownload ^ (totalBytesToDownload >>> 32))) * 1000003
        ^ transferProgressPercentage;
  }

  @Override
  public final String toString() {
    String str = name;
    int status = this.status;
    int errorCode = this.errorCode;
    long bytesDownloaded = this.bytesDownloaded;
    long totalBytesToDownload = this.totalBytesToDownload;
    int transferProgressPercentage = this.transferProgressPercentage;
    // The extra 185 chars only presize the builder for the fixed labels and numbers. The output
    // does not depend on it.
    StringBuilder sb = new StringBuilder(str.length() + 185);
    sb.append("AssetPackState{name=");
    sb.append(str);
    sb.append(", status=");
    sb.append(status);
    sb.append(", errorCode=");
    sb.append(errorCode);
    sb.append(", bytesDownloaded=");
    sb.append(bytesDownloaded);
    sb.append(", totalBytesToDownload=");
    sb.append(totalBytesToDownload);
    sb.append(", transferProgressPercentage=");
    return sb.append(transferProgressPercentage).append("}").toString();
  }

}
