/*
 * Builds a new AssetPackRegistry each time get() is called, taking every constructor argument from
 * the injected providers. Most providers are resolved at once, in argument order. The service and
 * both executors are instead handed over as LazyValue wrappers from Scopes.lazy. The factory holds
 * no state beyond its final provider fields, so every get() call resolves its eager providers
 * again.
 */
package app.oblanex;

import android.content.Context;

import java.util.concurrent.Executor;

import internal.LazyValue;
import internal.Scopes;
import internal.ValueProvider;
import util.FileStorage;

public final class AssetPackServiceFactory implements ValueProvider {

    public final ValueProvider<Context> contextProvider;

    public final ValueProvider<com.google.android.play.core.assetpacks.PackExtractor> storageProvider;

    public final ValueProvider<com.google.android.play.core.assetpacks.PackStateManager> downloaderProvider;

    public final ValueProvider<AssetPackService> serviceProvider;

    public final ValueProvider<PackStorage> dependencyProvider;

    public final ValueProvider<StateStore> registryProvider;

    public final ValueProvider<FileStorage> clockProvider;

    public final ValueProvider<Executor> ioExecutorProvider;

    public final ValueProvider<Executor> backgroundExecutorProvider;

    public AssetPackServiceFactory(ValueProvider<Context> contextProvider,
                                   ValueProvider<com.google.android.play.core.assetpacks.PackExtractor> storageProvider,
                                   ValueProvider<com.google.android.play.core.assetpacks.PackStateManager> downloaderProvider,
                                   ValueProvider<AssetPackService> serviceProvider,
                                   ValueProvider<PackStorage> dependencyProvider,
                                   ValueProvider<StateStore> registryProvider,
                                   ValueProvider<FileStorage> clockProvider,
                                   ValueProvider<Executor> ioExecutorProvider,
                                   ValueProvider<Executor> backgroundExecutorProvider) {
        this.contextProvider = contextProvider;
        this.storageProvider = storageProvider;
        this.downloaderProvider = downloaderProvider;
        this.serviceProvider = serviceProvider;
        this.dependencyProvider = dependencyProvider;
        this.registryProvider = registryProvider;
        this.clockProvider = clockProvider;
        this.ioExecutorProvider = ioExecutorProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
    }

    @Override
    public final Object get() {
        // The context provider must actually be a ContextProvider; any other ValueProvider passed
        // in fails this cast with ClassCastException.
        Context context = ((ContextProvider) contextProvider).get();
        Object storage = storageProvider.get();
        Object downloader = downloaderProvider.get();

        // Wrapped rather than resolved, so the service provider's get() is not called while the
        // registry is being built.
        LazyValue service = Scopes.lazy(serviceProvider);

        Object dependency = dependencyProvider.get();
        Object registry = registryProvider.get();
        FileStorage clock = clockProvider.get();

        // Both executors are wrapped the same way, so their providers are not called here.
        LazyValue ioExecutor = Scopes.lazy(ioExecutorProvider);

        LazyValue backgroundExecutor = Scopes.lazy(backgroundExecutorProvider);

        // The eagerly fetched Objects are cast back to the registry's parameter types here; a
        // provider yielding another type fails with ClassCastException at this call.
        return new com.google.android.play.core.assetpacks.AssetPackRegistry(context,
                (com.google.android.play.core.assetpacks.PackExtractor)storage,
                (com.google.android.play.core.assetpacks.PackStateManager)downloader, service,
                (PackStorage)dependency,
                (StateStore)registry,
                clock,
                ioExecutor,
                backgroundExecutor);
    }
}
