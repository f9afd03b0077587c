// Stand-in for Play Core's split-compat installer helpers: a class loader's DexPathList, and the
// install of one dex file into its dexElements.
package splitcompat;

import com.bumptech.glide.Helpers;
import com.google.android.play.core.internal.PathElementsException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import playcore.DexHelper;
import playcore.ThrowableUtils;

public final class DexInstaller {
    /** The BaseDexClassLoader's pathList. */
    public static Object pathList(ClassLoader loader) {
        return Helpers.fieldOf(loader, "pathList", Object.class).get();
    }

    /**
     * Adds dex to the loader's dexElements unless an element (whose file field is elementFileField)
     * already holds it. Unless verified, the dex must already have its optimized file.
     */
    public static boolean installDex(ClassLoader loader, File dex, File optimizedDirectory, boolean verified,
            DexElementsMaker maker, String elementFileField, DexHelper helper) throws IOException {
        Object pathList = pathList(loader);
        ReflectedField dexElements = Helpers.arrayFieldOf(pathList, "dexElements", Object.class);
        for (Object element : (Object[]) dexElements.get()) {
            if (dex.equals(Helpers.fieldOf(element, elementFileField, File.class).get())) {
                return true;
            }
        }
        if (!verified && !helper.hasOptimizedFile(pathList, dex, optimizedDirectory)) {
            return false;
        }
        ArrayList<IOException> errors = new ArrayList<>();
        Object[] elements = maker.makeDexElements(pathList, new ArrayList<>(Collections.singletonList(dex)), optimizedDirectory, errors);
        if (!errors.isEmpty()) {
            PathElementsException error = new PathElementsException("DexPathList.makeDexElement failed");
            for (IOException e : errors) {
                ThrowableUtils.addSuppressed(error, e);
            }
            throw error;
        }
        synchronized (DexInstaller.class) {
            dexElements.appendAll(Arrays.asList(elements));
        }
        return true;
    }
}
