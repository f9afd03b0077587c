// Stand-in for Play Core's split-compat maker of native-library path elements.
package splitcompat;

import java.io.File;
import java.io.IOException;
import java.util.List;

public interface NativeLibraryElementsMaker {
    /** Makes the path-list elements for dirs; failures are added to errors. */
    Object[] makePathElements(Object pathList, List<File> dirs, List<IOException> errors);
}
