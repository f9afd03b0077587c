// Stand-in for the dependency-injection runtime's scoping helper (Dagger's DoubleCheck under its
// renamed name): singleton() memoises a provider once per graph, lazy() resolves it on first get().
package internal;

public final class Scopes<T> implements ValueProvider<T>, LazyValue<T> {
    private static final Object UNSET = new Object();

    private volatile ValueProvider<T> provider;
    private volatile Object instance = UNSET;

    private Scopes(ValueProvider<T> provider) {
        this.provider = provider;
    }

    /** A provider that computes its value once; a null value is kept too. */
    public static <T> ValueProvider<T> singleton(ValueProvider<T> provider) {
        return provider instanceof Scopes ? provider : new Scopes<>(provider);
    }

    /** A lazy handle on the provider; a singleton already is one. */
    @SuppressWarnings("unchecked")
    public static <T> LazyValue<T> lazy(ValueProvider<T> provider) {
        return provider instanceof Scopes ? (LazyValue<T>) provider : new Scopes<>(provider);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = provider.get();
                    instance = result;
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}
