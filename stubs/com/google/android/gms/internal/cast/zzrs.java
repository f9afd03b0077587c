// Stand-in for the Cast SDK's shaded protobuf WireFormat.FieldType (com.google.android.gms.internal.cast.zzrs):
// only named as the type of EnumLite#getDescriptor; nothing in the code reads one.
package com.google.android.gms.internal.cast;

public final class zzrs {
}
