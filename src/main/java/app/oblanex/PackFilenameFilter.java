package app.oblanex;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts names fully matching the pattern SliceFiles.NAME_PATTERN; the directory argument is ignored.
 */
public final class PackFilenameFilter implements FilenameFilter {

  public static final PackFilenameFilter INSTANCE = new PackFilenameFilter();

  @Override
  public final boolean accept(File file, String str) {
    return com.google.android.play.core.assetpacks.SliceFiles.NAME_PATTERN.matcher(str).matches();
  }

}
