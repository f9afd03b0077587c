package app.oblanex;

import android.content.Context;

import com.google.android.play.core.assetpacks.BackendHandle;

import internal.LazyValue;
import internal.Scopes;
import internal.ValueProvider;
import support.ContextClient;

/**
 * Kind 0 passes a lazy view of the source to BackendHandle; any other kind reads the source as a context
 * holder and wraps its context.
 */
public final class DelegatingProvider implements ValueProvider {

  public final int kind;

  public final ValueProvider source;

  @Override
  public final Object get() {
    switch (this.kind) {
      case 0:
        LazyValue lazyProvider =
            Scopes.lazy(source);
        return new BackendHandle(lazyProvider);
      default:
        Context context = ((ContextProvider)source).get();
        return new ContextClient(context);
    }
  }

  public DelegatingProvider(ValueProvider source, int kind) {
    this.kind = kind;
    this.source = source;
  }

}
