// Stand-in for the dependency-injection runtime's provider type (javax.inject.Provider under the
// renamed name the asset-pack graph uses): yields a value on each get().
package internal;

public interface ValueProvider<T> {
    T get();
}
