/*
 * A mutable list of strings whose backing ArrayList may also hold zzoe byte strings or raw byte
 * arrays. get decodes these to UTF-8 Strings and caches the result in place. Every mutator checks
 * ensureMutable first and bumps modCount after a structural change. getUnmodifiableView and
 * mutableCopyWithCapacity give read-only and copied forms.
 */
package app.cast;

import com.google.android.gms.internal.cast.zzoe;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringArrayList extends AbstractProtobufList implements RandomAccess, ReadableList {
    /**
     * Elements are String, zzoe or byte[], and any other type fails the byte[] cast in get and
     * toStringUtf8.
     */
    public final ArrayList list;

    static {
        new LazyStringArrayList(10).mutable = false;
    }

    public LazyStringArrayList() {
        this(10);
    }

    public LazyStringArrayList(int i) {
        this.list = new ArrayList(i);
    }

    /**
     * Stores the given list as the backing list directly, so changes made through either reference
     * are seen by both.
     */
    public LazyStringArrayList(ArrayList<Object> arrayList) {
        this.list = arrayList;
    }

    @Override
    public final void add(int i, Object obj) {
        String str = (String) obj;
        ensureMutable();
        list.add(i, str);
        modCount++;
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        ensureMutable();
        // A ReadableList source gives its raw, undecoded elements, so byte forms are copied as
        // they are and are decoded only when read.
        if (collection instanceof ReadableList) {
            collection = ((ReadableList) collection).getUnderlyingElements();
        }
        boolean addAll = list.addAll(i, collection);
        modCount++;
        return addAll;
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Appending is an insert at index size().
        return addAll(size(), collection);
    }

    @Override
    public final void clear() {
        ensureMutable();
        list.clear();
        modCount++;
    }

    @Override
    public final List<?> getUnderlyingElements() {
        return Collections.unmodifiableList(list);
    }

    @Override
    public final String get(int i) {
        // A decoded value is written back only when the source allows it. For zzoe that means when
        // p() is true, and for bytes that means when they are valid UTF-8, so invalid bytes are
        // decoded again on every read. The write-back uses list.set directly, without
        // ensureMutable or modCount.
        Object obj = list.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof zzoe) {
            zzoe byteString = (zzoe) obj;
            Charset charset = ProtoUtil.UTF_8;
            // A zero-length byte string (e() == 0) maps to an empty String without decoding.
            String m = byteString.e() == 0 ? "" : byteString.m(charset);
            if (byteString.p()) {
                list.set(i, m);
            }
            return m;
        }
        byte[] bArr = (byte[]) obj;
        String str = new String(bArr, ProtoUtil.UTF_8);
        if (com.google.android.gms.internal.cast.Utf8Processor.INSTANCE.isValidUtf8(bArr, bArr.length)) {
            list.set(i, str);
        }
        return str;
    }

    @Override
    public final Object getRaw(int i) {
        return list.get(i);
    }

    @Override
    public final ProtobufList mutableCopyWithCapacity(int i) {
        // The capacity must be at least the current size. With 3 elements, i = 5 gives a new list
        // with capacity 5 that holds the same 3 element references, while i = 2 throws
        // IllegalArgumentException.
        if (i >= size()) {
            ArrayList arrayList = new ArrayList(i);
            arrayList.addAll(list);
            return new LazyStringArrayList(arrayList);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final ReadableList getUnmodifiableView() {
        // A mutable list is wrapped in a StringListView, and an already immutable one is returned
        // as itself.
        if (mutable) {
            return new StringListView(this);
        }
        return this;
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        Object remove = list.remove(i);
        modCount++;
        // The removed element is returned decoded, but it is not cached anywhere.
        return toStringUtf8(remove);
    }
    
    @Override
    public final Object set(int i, Object obj) {
        String str = (String) obj;
        ensureMutable();
        // set does not change modCount because the size stays the same, and it returns the
        // replaced element decoded.
        return toStringUtf8(list.set(i, str));
    }

    @Override
    public final int size() {
        return list.size();
    }

    /**
     * Uses the same conversion as get, but with no write-back.
     */
    public static String toStringUtf8(Object obj) {
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof zzoe) {
            zzoe byteString = (zzoe) obj;
            Charset charset = ProtoUtil.UTF_8;
            return byteString.e() == 0 ? "" : byteString.m(charset);
        }
        return new String((byte[]) obj, ProtoUtil.UTF_8);
    }
}
