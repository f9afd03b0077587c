// Stand-in for Google Play services' com.google.android.gms.cast.framework.CastContext: the app's one Cast
// context, holding its session manager and Cast options.
package com.google.android.gms.cast.framework;

import android.content.Context;

public final class CastContext {
    private static CastContext instance;

    private final Context context;
    public final SessionManager sessionManager = new SessionManager();
    /** The app's options; none unless the app sets them. */
    public CastOptions castOptions = new CastOptions(null);

    private CastContext(Context context) {
        this.context = context;
    }

    /** The application's Cast context. */
    public static CastContext getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new CastContext(application);
        }
        return instance;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }
}
