/*
 * Immutable location of an asset pack, given by a path and an assets path and always reporting
 * storage method 0. Equality and hashing use only those two strings, and either may be null.
 * equals compares through the BasePackLocation getters, so it is not limited to this class.
 */
package app.oblanex;

public final class AssetPackLocation extends BasePackLocation {

  public final String assetsPath;
  public final String path;

  public AssetPackLocation(String path, String assetsPath) {
    this.path = path;
    this.assetsPath = assetsPath;
  }

  @Override
  public final int getPackStorageMethod() {
    return 0;
  }

  @Override
  public final String getAssetsPath() {
    return assetsPath;
  }

  @Override
  public final String getPath() {
    return path;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any BasePackLocation whose storage method is 0 and whose getters return equal strings counts
    // as equal, even if it is another subclass.
    if (o instanceof BasePackLocation) {
      BasePackLocation location = (BasePackLocation)o;
      if (location.getPackStorageMethod() == 0) {
        String path = location.getPath();
        if (this.path == null ? path == null : this.path.equals(path)) {
          String assetsPath = location.getAssetsPath();
          if (this.assetsPath == null ? assetsPath == null : this.assetsPath.equals(assetsPath)) {
            return true;
          }
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Null fields contribute 0. For example, with both fields null the result is the fixed
    // constant times 1000003, xor 0.
    int hashCode = path == null ? 0 : path.hashCode();
    String str = assetsPath;
    int hashCode2 = str != null ? str.hashCode() : 0;
    return ((hashCode ^ 0xd5009d89) * 1000003) ^ hashCode2;
  }

  @Override
  public final String toString() {
    // String.valueOf sizes a null field as "null" (4 chars), which matches what append writes for
    // it.
    StringBuilder sb =
        new StringBuilder(String.valueOf(path).length() + 68 + String.valueOf(assetsPath).length())
            .append("AssetPackLocation{packStorageMethod=")
            .append(0)
            .append(", path=")
            .append(path);
    return sb.append(", assetsPath=").append(assetsPath).append("}").toString();
  }

}
