/*
 * Builds the asset pack object graph from a ContextModule. Each field holds a provider, mostly
 * wrapped by Scopes.singleton, and later providers take earlier ones as constructor inputs. Two
 * DelegateProvider holders, packNameHolder and extractorHolder, start empty and are passed to
 * providers before their targets exist. The constructor binds them near its end. The kind number
 * passed to SwitchingProvider, SimpleProvider, MultiProvider and LocalTestingDirProvider selects
 * which object each one builds.
 */
package app.oblanex;

import com.google.android.play.core.assetpacks.AssetModuleServiceClient;
import com.google.android.play.core.assetpacks.AssetPackStorage;
import com.google.android.play.core.assetpacks.PackDownloader;
import com.google.android.play.core.assetpacks.PackExtraction;
import com.google.android.play.core.assetpacks.PackExtractor;
import com.google.android.play.core.assetpacks.PackFileManager;
import com.google.android.play.core.assetpacks.PackStateManager;
import com.google.android.play.core.assetpacks.PackVerifier;
import com.google.android.play.core.assetpacks.SliceWriter;

import java.util.concurrent.Executor;

import bindings.PairBinding;
import builders.QuintBuilder;
import constants.Defaults;
import factories.QuadFactory;
import internal.DelegateProvider;
import internal.Scopes;
import internal.ValueProvider;
import providers.PairProvider;
import sources.SingleSource;
import suppliers.QuadSupplier;
import support.IndexedProvider;
import util.FileStorage;

public final class AssetPackModule {

    public ValueProvider<String> packNameProvider;
    public ValueProvider<AssetModuleServiceClient> assetPackLocationProvider;
    /**
     * Empty when created and handed to several providers below. It is later bound to the kind-1
     * SwitchingProvider, so reading it yields the AssetPackService chosen by configuration.
     */
    public DelegateProvider packNameHolder;
    public ValueProvider<PackStorage> assetPackStorageProvider;
    public ContextProvider contextProvider;
    public ValueProvider<PackDownloader> downloaderProvider;
    public ValueProvider<PackFileManager> assetPackManagerProvider2;
    public ValueProvider<PackExtraction> extractionProvider;
    public ValueProvider<StateStore> assetPackStateProvider;
    public ValueProvider<VersionCodeCache> packStateCacheProvider;
    /**
     * Also created empty. It is bound later to the AssetPackServiceFactory provider and is read by
     * the downloader, the remote backend and the ExtractionCoordinator provider.
     */
    public DelegateProvider extractorHolder;
    public ValueProvider<PackExtractor> extractorProvider;
    public ValueProvider<SliceWriter> sliceProvider;
    public ValueProvider<AssetPackStorage> assetPackManagerProvider;
    public ValueProvider<Executor> executorProvider;
    public final ContextModule appContext;
    public ValueProvider<FileStorage> fileStorageProvider;
    public ValueProvider<PackStateManager> packStateProvider;
    public ValueProvider<PackVerifier> verifierProvider;
    public ValueProvider<ExtractionCoordinator> extractionCoordinatorProvider;

    public AssetPackModule(ContextModule module) {
        this.appContext = module;
        // contextProvider wraps the module and serves as the Context source for the providers
        // built below.
        ContextProvider context = this.contextProvider = new ContextProvider(module);
        // Kind 0 makes LocalTestingDirProvider yield a VersionCodeCache for the context.
        ValueProvider cacheProvider = this.packStateCacheProvider =
                Scopes.singleton(new LocalTestingDirProvider(context, 0));
        this.assetPackManagerProvider =
                Scopes.singleton(new PairProvider(this.contextProvider, cacheProvider, 1));
        ValueProvider storageProvider = this.assetPackStorageProvider =
                Scopes.singleton(Defaults.STORAGE);
        this.assetPackLocationProvider =
                Scopes.singleton(new PairBinding(this.contextProvider, storageProvider, 5));
        // Kind 1 returns ContextModule.configuredValue for the context, which may be null.
        this.packNameProvider =
                Scopes.singleton(new SimpleProvider(this.contextProvider, 1));
        this.packNameHolder = new DelegateProvider<>();
        ValueProvider executor = this.executorProvider =
                Scopes.singleton(GeneralHelpers.INSTANCE);
        this.extractorProvider =
                Scopes.singleton(new QuadFactory(this.assetPackManagerProvider, this.packNameHolder,
                        this.assetPackStorageProvider, executor));
        DelegateProvider holder = this.extractorHolder = new DelegateProvider<>();
        this.downloaderProvider =
                Scopes.singleton(new QuadSupplier(this.assetPackManagerProvider,
                        this.packNameHolder, holder, this.assetPackStorageProvider));
        // Kind 0 builds a PackExtraction from the AssetPackStorage produced by
        // assetPackManagerProvider.
        this.extractionProvider =
                Scopes.singleton(new SimpleProvider(this.assetPackManagerProvider, 0));
        this.verifierProvider =
                Scopes.singleton(new SingleSource(this.assetPackManagerProvider));
        this.sliceProvider =
                Scopes.singleton(new QuintBuilder(this.assetPackManagerProvider,
                        this.packNameHolder, this.extractorProvider,
                        this.executorProvider, this.assetPackStorageProvider));
        ValueProvider fileStorage = this.fileStorageProvider =
                Scopes.singleton(com.bumptech.glide.StorageProviders.FILE_STORAGE);
        // Kind 0 builds a PackFileManager from that storage, a lazy view of packNameHolder and the
        // file storage.
        this.assetPackManagerProvider2 = Scopes.singleton(new SwitchingProvider(
                this.assetPackManagerProvider, this.packNameHolder, fileStorage, 0));
        // Kind 0 wraps a lazy view of packNameHolder in a BackendHandle.
        ValueProvider delegating = Scopes.singleton(new DelegatingProvider(this.packNameHolder, 0));
        ValueProvider triple = Scopes.singleton(new TripleProvider(
                this.extractorProvider, this.assetPackManagerProvider, delegating, 0));
        // Kind 0 yields a PackStateManager. packNameHolder is taken lazily there, so it can still
        // be unbound when this provider is built.
        this.packStateProvider = Scopes.singleton(new MultiProvider(
                this.extractorProvider,
                this.packNameHolder,
                this.downloaderProvider,
                this.extractionProvider,
                this.verifierProvider,
                this.sliceProvider,
                this.assetPackManagerProvider2,
                triple,
                0));
        this.assetPackStateProvider =
                Scopes.singleton(com.bumptech.glide.f_2.STATE_STORE);
        ValueProvider defaults = Scopes.singleton(GeneralHelpers.cacheInstance);
        DelegateProvider extractorDelegate = this.extractorHolder;
        ValueProvider registry = Scopes.singleton(new AssetPackServiceFactory(this.contextProvider,
                this.extractorProvider, this.packStateProvider, this.packNameHolder,
                this.assetPackStorageProvider, this.assetPackStateProvider,
                this.fileStorageProvider, this.executorProvider, defaults));
        // The holders were handed out before their targets existed; each may be bound only once.
        if (extractorDelegate.delegate != null) {
            throw new IllegalStateException();
        }
        // From here on, reading extractorHolder reads the AssetPackServiceFactory provider.
        extractorDelegate.delegate = registry;
        ValueProvider remoteBackend = Scopes.singleton(new RemoteBackendProvider(this.packNameProvider,
                this.extractorHolder, this.assetPackStorageProvider,
                this.contextProvider, this.packStateCacheProvider,
                this.executorProvider));
        DelegateProvider backendDelegate = this.packNameHolder;
        // Kind 1 reads the context's configured value. Null picks assetPackLocationProvider and
        // anything else picks remoteBackend, and only the chosen one is read.
        ValueProvider backend = Scopes.singleton(new SwitchingProvider(
                this.contextProvider, this.assetPackLocationProvider, remoteBackend, 1));
        if (backendDelegate.delegate != null) {
            throw new IllegalStateException();
        }
        backendDelegate.delegate = backend;
        ValueProvider indexed = Scopes.singleton(new IndexedProvider(this.contextProvider, 1));
        // Kind 1 yields an ExtractionCoordinator from the manager, a lazy packNameHolder, the
        // value of extractorHolder cast to AssetPackRegistry, and a lazy executorProvider.
        ValueProvider coordinator = this.extractionCoordinatorProvider = Scopes.singleton(new MultiProvider(
                this.assetPackManagerProvider,
                this.packNameHolder,
                this.extractorHolder,
                indexed,
                this.extractorProvider,
                this.assetPackStorageProvider,
                this.assetPackStateProvider,
                this.executorProvider,
                1));
    }
}
