// Stand-in for Play Core's base of the asset-pack session messages: the session id and the pack name.
package session;

public class SessionEntry {
    public final int sessionId;
    public final String packName;

    public SessionEntry(int sessionId, String packName) {
        this.sessionId = sessionId;
        this.packName = packName;
    }
}
