// Stand-in for Play Core's split-compat maker of dex path elements: DexPathList.makePathElements by reflection.
package splitcompat;

import com.bumptech.glide.Helpers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class DexElementsMaker {
    public Object[] makeDexElements(Object pathList, ArrayList<File> files, File optimizedDirectory, ArrayList<IOException> errors) {
        return (Object[]) Helpers.invokeMethod(pathList, "makePathElements", List.class, files, File.class, optimizedDirectory,
                List.class, errors);
    }
}
