// Stand-in for the dependency-injection runtime's forward reference (Dagger's DelegateFactory under
// its renamed name): handed out before its target exists, bound once through `delegate`.
package internal;

public final class DelegateProvider<T> implements ValueProvider<T> {
    public ValueProvider<T> delegate;

    @Override
    public T get() {
        if (delegate == null) {
            throw new IllegalStateException("DelegateProvider used before its delegate was bound");
        }
        return delegate.get();
    }
}
