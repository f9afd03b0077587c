// Stand-in for Play Core's split-compat loader interface (the Play Store's split delivery is a host
// these machines lack): installs native-library folders and dex files into a class loader.
package playcore;

import java.io.File;
import java.util.Set;

public interface DexLoader {
    void installNativeLibraries(ClassLoader classLoader, Set set);

    boolean installDex(ClassLoader classLoader, File file, File optimizedDirectory, boolean isNative);
}
