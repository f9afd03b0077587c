package app.oblanex;

/**
 * The asset-pack state store shared through the graph.
 */
public final class StateStore {
}
