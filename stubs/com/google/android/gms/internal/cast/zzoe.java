// Stand-in for the Cast SDK's shaded protobuf ByteString (com.google.android.gms.internal.cast.zzoe): immutable
// bytes, with the members under the names the app's code uses.
package com.google.android.gms.internal.cast;

import java.nio.charset.Charset;

public final class zzoe {
    private final byte[] bytes;

    public zzoe(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    /** The size in bytes. */
    public int e() {
        return bytes.length;
    }

    /** The bytes decoded in {@code charset}. */
    public String m(Charset charset) {
        return new String(bytes, charset);
    }

    /** Whether the bytes are valid UTF-8. */
    public boolean p() {
        return Utf8Processor.INSTANCE.isValidUtf8(bytes, bytes.length);
    }
}
