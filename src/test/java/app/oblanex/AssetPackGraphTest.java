/*
 * Covers the asset pack object graph and its value types. AssetPackModule, built on a
 * ContextModule, wires providers for pack state, extraction coordination and the backend. The
 * backend is a service client unless the installed package's metadata names a local_testing_dir,
 * in which case a LocalBackend over that directory is shared by the coordinator, its registry and
 * the state manager's downloader. Tests edit the installed PackageInfo through Robolectric's
 * package manager shadow before building a module, so the graph built afterwards sees the change.
 * The other tests check equals, hashCode and toString of the value classes, and the status
 * transition table in GeneralHelpers.
 */
package app.oblanex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.play.core.assetpacks.AssetModuleServiceClient;
import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.PackStateManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AssetPackGraphTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Robolectric's mutable PackageInfo for this app; edits to it are seen by later package
     * manager lookups.
     */
    private PackageInfo installed() {
        return shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
    }

    @Test
    public void graphPicksTheBackendByTheLocalTestingDir() {
        AssetPackModule module = new AssetPackModule(new ContextModule(app));
        PackStateManager state = module.packStateProvider.get();
        // Repeated gets return one PackStateManager, and the coordinator's registry holds that
        // same instance.
        assertSame(state, module.packStateProvider.get());
        ExtractionCoordinator coordinator = module.extractionCoordinatorProvider.get();
        assertSame(state, coordinator.registry.packState);
        // Without local_testing_dir metadata the backend is an AssetModuleServiceClient, and the
        // coordinator and the state manager get the same one.
        assertTrue(coordinator.backend.get() instanceof AssetModuleServiceClient);
        assertSame(coordinator.backend.get(), state.backend.get());

        Bundle metaData = new Bundle();
        metaData.putString("local_testing_dir", "packs");
        installed().applicationInfo.metaData = metaData;
        // The metadata value "packs" resolves to a directory under the app's external files dir.
        File dir = new File(app.getExternalFilesDir(null), "packs");
        assertEquals(dir, ContextModule.configuredValue(app));
        AssetPackModule local = new AssetPackModule(new ContextModule(app));
        coordinator = local.extractionCoordinatorProvider.get();
        // With the metadata set, a fresh module yields a LocalBackend. Its registry provider
        // points back at the coordinator's registry, and the state manager's downloader uses the
        // same backend.
        RemoteBackendProvider.LocalBackend backend = (RemoteBackendProvider.LocalBackend) coordinator.backend.get();
        assertEquals(dir, backend.localTestingDir);
        assertSame(coordinator.registry, backend.registry.get());
        assertSame(local.packStateProvider.get(), coordinator.registry.packState);
        assertSame(backend, local.packStateProvider.get().downloader.backend.get());
    }

    @Test
    public void versionCodeAndLocalTestingDirComeFromTheInstalledPackage() {
        installed().versionCode = 42;
        AssetPackModule module = new AssetPackModule(new ContextModule(app));
        // The version code comes from the installed PackageInfo, so the 42 set above shows up
        // here.
        assertEquals(42, module.packStateCacheProvider.get().getVersionCode());
        assertNull(module.packNameProvider.get());
        installed().applicationInfo.metaData = new Bundle();
        // An empty metadata bundle gives no configured directory.
        assertNull(ContextModule.configuredValue(app));
        // A context naming a package that is not installed gives version code -1 and no directory
        // rather than an exception.
        Context unknown = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "no.such.app";
            }
        };
        assertEquals(-1, new VersionCodeCache(unknown).getVersionCode());
        assertNull(ContextModule.configuredValue(unknown));
    }

    @Test
    public void packStatesCompareByValue() {
        // 1L << 32 is 4,294,967,296, past int range; the toString below shows it kept whole as a
        // long.
        AssetPackStateImpl state = new AssetPackStateImpl("textures", 2, 0, 4096L, 1L << 32, 40);
        AssetPackState other = new AssetPackState() {
            public String name() { return "textures"; }
            public int status() { return 2; }
            public int errorCode() { return 0; }
            public long bytesDownloaded() { return 4096L; }
            public long totalBytesToDownload() { return 1L << 32; }
            public int transferProgressPercentage() { return 40; }
        };
        // Equality holds against an anonymous AssetPackState with the same values, so comparison
        // goes through the interface accessors and not the concrete class.
        assertEquals(state, other);
        assertNotEquals(state, new AssetPackStateImpl("textures", 3, 0, 4096L, 1L << 32, 40));
        assertEquals(state.hashCode(), new AssetPackStateImpl("textures", 2, 0, 4096L, 1L << 32, 40).hashCode());
        assertEquals("AssetPackState{name=textures, status=2, errorCode=0, bytesDownloaded=4096, totalBytesToDownload=4294967296, transferProgressPercentage=40}", state.toString());

        AssetPackLocation location = new AssetPackLocation("/data/p", null);
        BasePackLocation same = new BasePackLocation() {
            public int getPackStorageMethod() { return 0; }
            public String getPath() { return "/data/p"; }
            public String getAssetsPath() { return null; }
        };
        // Same rule for locations: storage method 0, the path and a null assets path match the
        // anonymous BasePackLocation.
        assertEquals(location, same);
        assertNotEquals(location, new AssetPackLocation("/data/p", "assets"));
        assertEquals(location.hashCode(), new AssetPackLocation("/data/p", null).hashCode());
        assertEquals("AssetPackLocation{packStorageMethod=0, path=/data/p, assetsPath=null}", location.toString());

        SliceCheckpoint checkpoint = new SliceCheckpoint(1, "a/b", 10L, 20L, 3);
        assertEquals(checkpoint, new SliceCheckpoint(1, "a/b", 10L, 20L, 3));
        // A null filePath compares unequal to "a/b" without throwing.
        assertNotEquals(checkpoint, new SliceCheckpoint(1, null, 10L, 20L, 3));
        assertEquals(checkpoint.hashCode(), new SliceCheckpoint(1, "a/b", 10L, 20L, 3).hashCode());
        assertEquals("SliceCheckpoint{fileExtractionStatus=1, filePath=a/b, fileOffset=10, remainingBytes=20, previousChunk=3}", checkpoint.toString());
    }

    @Test
    public void statusRules() {
        // Rows: from status 0..8; columns: to status 0..8.
        String[] allowed = {"000000000", "000000000", "010000001", "011000011", "111101111",
                "111110111", "111110011", "000000000", "000000000"};
        // One digit per status 0..8 in order. "000011100" means statuses 4, 5 and 6 are finished,
        // and "001100010" means 2, 3 and 7 are pending.
        StringBuilder finished = new StringBuilder();
        StringBuilder pending = new StringBuilder();
        for (int from = 0; from <= 8; from++) {
            StringBuilder row = new StringBuilder();
            for (int to = 0; to <= 8; to++) {
                // Example: row 4 is "111101111", so status 4 may move to every status except
                // itself. Rows 0, 1, 7 and 8 allow no move at all.
                row.append(GeneralHelpers.canTransition(from, to) ? '1' : '0');
            }
            assertEquals("from " + from, allowed[from], row.toString());
            finished.append(GeneralHelpers.isFinished(from) ? '1' : '0');
            pending.append(GeneralHelpers.isPendingState(from) ? '1' : '0');
        }
        assertEquals("000011100", finished.toString());
        assertEquals("001100010", pending.toString());
    }
}
