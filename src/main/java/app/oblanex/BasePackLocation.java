package app.oblanex;

/**
 * Where an installed pack lives: its storage method, its path and its assets path.
 */
public abstract class BasePackLocation {

    public abstract int getPackStorageMethod();

    public abstract String getPath();

    public abstract String getAssetsPath();
}
