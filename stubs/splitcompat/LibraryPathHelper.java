// Stand-in for Play Core's split-compat maker of native-library path elements (the NativeLibraryElementsMaker
// that Helpers.addNativeLibraryDirectories takes): the class loader's DexPathList makes them with its own private makePathElements.
package splitcompat;

import android.os.Build;

import com.google.android.play.core.internal.ReflectionException;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;

public final class LibraryPathHelper implements NativeLibraryElementsMaker {
    @Override
    public Object[] makePathElements(Object pathList, List<File> dirs, List<IOException> errors) {
        try {
            // API 26 made the native-library elements a type of their own, built from the folders alone.
            if (Build.VERSION.SDK_INT >= 26) {
                Method make = com.bumptech.glide.Helpers.findMethod(pathList.getClass(), "makePathElements", List.class);
                return (Object[]) make.invoke(null, dirs);
            }
            Method make = com.bumptech.glide.Helpers.findMethod(pathList.getClass(), "makePathElements", List.class, File.class, List.class);
            return (Object[]) make.invoke(null, dirs, null, errors);
        } catch (ReflectiveOperationException e) {
            throw new ReflectionException("Failed to make native-library path elements", e);
        }
    }
}
