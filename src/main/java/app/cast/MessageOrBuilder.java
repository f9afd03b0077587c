/*
 * Read access to a message's size, payload and options builder.
 */
package app.cast;

import com.google.android.gms.internal.cast.zzoe;

public interface MessageOrBuilder extends ProtoOrBuilder {
    int getSize();
    zzoe getPayload();
    AbstractMessageBuilder getOptions();
}
