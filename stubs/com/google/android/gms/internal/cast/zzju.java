// Stand-in for the Cast SDK's analytics feature ids (com.google.android.gms.internal.cast.zzju).
package com.google.android.gms.internal.cast;

public enum zzju {
    CAF_EXPANDED_CONTROLLER_WITH_LIVE_CONTENT
}
