// Stand-in for Google Play services' Cast logger (renamed package): a log tag.
package castlogging;

public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }
}
