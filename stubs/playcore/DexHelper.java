// Stand-in for Play Core's split-compat helper interface: tells whether a dex file has an optimized file.
package playcore;

import java.io.File;

public interface DexHelper {
    boolean hasOptimizedFile(Object dexFileClassOwner, File file, File optimizedDirectory);
}
