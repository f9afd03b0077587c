// Stand-in for Play Core's split-compat maker of native-library path elements.
package t9;

import java.io.File;
import java.io.IOException;
import java.util.List;

public interface x_2 {
    /** Makes the path-list elements for dirs; failures are added to errors. */
    Object[] d(Object pathList, List<File> dirs, List<IOException> errors);
}
