package app.oblanex;

import android.content.Context;

import java.util.concurrent.Executor;

import playcore.InstanceProvider;
import playcore.LazyProviders;
import playcore.LazyValue;
import time.TimeSource;

public final class AssetPackServiceFactory implements InstanceProvider {

    public final InstanceProvider<Context> contextProvider;

    public final InstanceProvider<com.google.android.play.core.oblanex.j_2> storageProvider;

    public final InstanceProvider<com.google.android.play.core.oblanex.h_2> downloaderProvider;

    public final InstanceProvider<AssetPackService> serviceProvider;

    public final InstanceProvider<PackDependencies> dependencyProvider;

    public final InstanceProvider<PackRegistry> registryProvider;

    public final InstanceProvider<TimeSource> clockProvider;

    public final InstanceProvider<Executor> ioExecutorProvider;

    public final InstanceProvider<Executor> backgroundExecutorProvider;

    public AssetPackServiceFactory(InstanceProvider<Context> contextProvider,
                                   InstanceProvider<com.google.android.play.core.oblanex.j_2> storageProvider,
                                   InstanceProvider<com.google.android.play.core.oblanex.h_2> downloaderProvider,
                                   InstanceProvider<AssetPackService> serviceProvider,
                                   InstanceProvider<PackDependencies> dependencyProvider,
                                   InstanceProvider<PackRegistry> registryProvider,
                                   InstanceProvider<TimeSource> clockProvider,
                                   InstanceProvider<Executor> ioExecutorProvider,
                                   InstanceProvider<Executor> backgroundExecutorProvider) {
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
        Context context = ((ContextProvider) contextProvider).get();
        Object storage = storageProvider.get();
        Object downloader = downloaderProvider.get();

        LazyValue service = LazyProviders.lazy(serviceProvider);

        Object dependency = dependencyProvider.get();
        Object registry = registryProvider.get();
        TimeSource clock = clockProvider.get();

        LazyValue ioExecutor = LazyProviders.lazy(ioExecutorProvider);

        LazyValue backgroundExecutor = LazyProviders.lazy(backgroundExecutorProvider);

        return new com.google.android.play.core.oblanex.b_2(context,
                (com.google.android.play.core.oblanex.j_2)storage,
                (com.google.android.play.core.oblanex.h_2)downloader, service,
                (PackDependencies)dependency,
                (PackRegistry)registry,
                clock,
                ioExecutor,
                backgroundExecutor);
    }
}
