package app.oblanex;

/**
 * The asset-pack storage handle shared through the graph.
 */
public final class PackStorage {
}
