// Stand-in for the dependency-injection runtime's lazy handle (dagger.Lazy under its renamed name):
// the value is computed on the first get() and the same value is returned after that.
package internal;

public interface LazyValue<T> {
    T get();
}
