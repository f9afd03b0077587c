/*
 * Contract for self-comparable enum-like values that expose a number, a packed flag and a
 * descriptor.
 */
package app.cast;

import com.google.android.gms.internal.cast.zzrs;

public interface EnumLite<T extends EnumLite<T>> extends Comparable<T> {
	int getNumber();
	boolean isPacked();
	zzrs getDescriptor();
}
