package app.oblanex;

/**
 * An asset-pack backend: the Play Store's service client or the local-testing one.
 */
public interface AssetPackService {
}
