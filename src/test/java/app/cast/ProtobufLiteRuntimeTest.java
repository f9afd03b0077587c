/*
 * Plain JUnit checks, without Robolectric, of the protobuf-lite support classes. They cover the
 * int and lazy-string lists and their read-only views, the dynamicMethod dispatch that every
 * message default instance answers, builder and merge behaviour, and Unsafe-based field reads and
 * writes. The field helper reads private fields by reflection so that message state can be
 * asserted without accessors.
 */
package app.cast;

import static org.junit.Assert.*;

import com.google.android.gms.internal.cast.zzdu;
import com.google.android.gms.internal.cast.zzoe;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;

import org.junit.Test;

import sun.misc.Unsafe;

/** The protobuf-lite lists, messages and builders, and the Unsafe field access. */
public class ProtobufLiteRuntimeTest {
    /**
     * getDeclaredField only sees fields declared on the object's own class, not inherited ones.
     */
    private static Object field(Object target, String name) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    @Test
    public void listsAndIterators() {
        // Trace: 0..11 gives 12 elements, and add(0, -1) shifts them. remove(6) takes out the
        // value 5, set(1, 100) replaces 0, and the two addAll calls append 7, 8 and 9.
        IntArrayList ints = new IntArrayList();
        for (int i = 0; i < 12; i++) {
            ints.addInt(i); // grows past its first 10
        }
        ints.add(0, -1);
        assertEquals(Integer.valueOf(5), ints.remove(6));
        assertEquals(Integer.valueOf(0), ints.set(1, 100));
        ints.addAll(new IntArrayList(new int[] {7, 8}, 2));
        ints.addAll(Arrays.asList(9));
        List<Integer> expected = Arrays.asList(-1, 100, 1, 2, 3, 4, 6, 7, 8, 9, 10, 11, 7, 8, 9);
        assertEquals(expected, ints);
        // The hashCode matches a java.util List holding the same values, as the List contract
        // requires.
        assertEquals(expected.hashCode(), ints.hashCode());
        assertEquals(ints, ints.mutableCopyWithCapacity(20));
        // EMPTY rejects additions.
        assertThrows(UnsupportedOperationException.class, () -> IntArrayList.EMPTY.addInt(1));
        // Index 15 equals the size of 15 elements, so it is out of range.
        assertThrows(IndexOutOfBoundsException.class, () -> ints.getInt(15));

        // The second array is not valid UTF-8 and decodes with a replacement character, as the
        // assertion at 542 shows.
        byte[] valid = "Grüße".getBytes(StandardCharsets.UTF_8), broken = {(byte) 0xC3, 0x28};
        // The backing list mixes a String, raw bytes, a zzoe and invalid bytes. get decodes each
        // non-String element as UTF-8.
        LazyStringArrayList strings = new LazyStringArrayList(new ArrayList<>(Arrays.asList("a", valid, new zzoe(valid), broken)));
        assertEquals("Grüße", strings.get(1));
        assertEquals("Grüße", strings.get(2));
        assertEquals("\uFFFD(", strings.get(3));
        // Valid UTF-8 elements are replaced in the backing list by their decoded String after get.
        // The invalid array stays as bytes.
        assertEquals(Arrays.asList("a", "Grüße", "Grüße", broken), strings.getUnderlyingElements()); // UTF-8 kept decoded
        strings.add("b");
        // The view shows current contents, including "b" added before it was taken, but rejects
        // iterator remove and listIterator set.
        ReadableList view = strings.getUnmodifiableView();
        assertEquals(Arrays.asList("a", "Grüße", "Grüße", "\uFFFD(", "b"), view);
        assertThrows(UnsupportedOperationException.class, () -> view.iterator().remove());
        ListIterator<String> it = ((StringListView) view).listIterator(4);
        assertEquals("b", it.next());
        assertThrows(UnsupportedOperationException.class, () -> it.set("c"));
        assertEquals("b", strings.remove(4));
        // Once mutable is false, add throws and getUnmodifiableView returns the list itself
        // instead of a wrapper.
        strings.mutable = false;
        assertThrows(UnsupportedOperationException.class, () -> strings.add("c"));
        assertSame(strings, strings.getUnmodifiableView());

        zzdu<String> fixed = new zzdu<>(Arrays.asList("x", "y", "z"));
        // Starting the iterator at the size places it past the last element, so previous returns
        // "z". Index 4 is past a size of 3 and is rejected with the message asserted below.
        ListIterator<String> back = fixed.listIterator(3);
        assertEquals("z", back.previous());
        IndexOutOfBoundsException e = assertThrows(IndexOutOfBoundsException.class, () -> fixed.listIterator(4));
        assertEquals("index (4) must not be greater than size (3)", e.getMessage());
    }

    @Test
    public void messagesDispatchAndBuild() throws Exception {
        GeneratedMessageLite<?, ?>[] defaults = {AppIdentity.getDefaultInstance(), SessionWrapper.getDefaultInstance(),
                TimingInfo.getDefaultInstance(), DeviceMessage.getDefaultInstance(), MediaMessage.getDefaultInstance(),
                ReceiverMessage.getDefaultInstance(), SessionMessage.getDefaultInstance(), VolumeMessage.getDefaultInstance(),
                MediaRouteSettings.getDefaultInstance(), MediaRouteState.getDefaultInstance(), MediaStatusMessage.getDefaultInstance(),
                CastOptionsMessage.getDefaultInstance(), StreamFlagsMessage.getDefaultInstance(), Message.getDefaultInstance()};
        for (GeneratedMessageLite<?, ?> message : defaults) {
            // The same dispatch holds for each default instance. Code 1 returns byte 1; code 3
            // returns a RawMessageInfo holding the instance and an empty info string; code 4
            // returns a new object of the same class; code 6 returns the instance itself. Codes 2
            // and 7 return null.
            assertEquals((byte) 1, message.dynamicMethod(1, null));
            assertNull(message.dynamicMethod(2, null));
            RawMessageInfo info = (RawMessageInfo) message.dynamicMethod(3, null);
            assertSame(message, info.defaultInstance);
            assertEquals("", info.info);
            Object fresh = message.dynamicMethod(4, null);
            assertTrue(fresh != message && fresh.getClass() == message.getClass());
            assertSame(message, ((GeneratedBuilder<?, ?>) message.createBuilder()).defaultInstance);
            assertSame(message, message.dynamicMethod(6, null));
            assertNull(message.dynamicMethod(7, null));
        }
        assertNull(ExtensionSchemas.FULL_SCHEMA); // no full protobuf runtime here

        AppIdentityBuilder builder = AppIdentity.newBuilder();
        // Setting the name on the builder's instance sets bit 1 of bitField0, as the assertion
        // reads it.
        AppIdentity.setName(builder.instance, "Kitchen");
        AppIdentity kitchen = builder.buildPartial();
        assertEquals(1, field(kitchen, "bitField0"));
        AppIdentity unnamed = AppIdentity.newBuilder().buildPartial();
        // Merging in a message with no name set keeps "Kitchen". A set name replaces it in the
        // result while kitchen itself stays unchanged, so the merge does not write into its first
        // argument.
        assertEquals("Kitchen", field(ProtoUtil.mergeFrom2(kitchen, unnamed), "name"));
        AppIdentityBuilder other = AppIdentity.newBuilder();
        AppIdentity.setName(other.instance, "Lounge");
        assertEquals("Lounge", field(ProtoUtil.mergeFrom2(kitchen, other.buildPartial()), "name"));
        assertEquals("Kitchen", field(kitchen, "name"));
        // Merging messages of different types throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> ProtoUtil.mergeFrom2(kitchen, SessionWrapper.getDefaultInstance()));

        EntryBuilder entries = Message.getDefaultInstance().createBuilder();
        entries.addEntry(other);
        assertSame(other.buildPartial(), entries.build());
        // first is built before addRawEntry, so it still holds other's instance afterwards.
        Message first = entries.buildPartial();
        entries.addRawEntry(kitchen); // the built message is not changed
        assertSame(other.instance, first.getEntry());
        assertSame(kitchen, entries.build());
        Message merged = (Message) ProtoUtil.mergeFrom2(first, entries.buildPartial());
        assertEquals("Kitchen", field(merged.getEntry(), "name")); // both entries merged: the later name wins
        assertNotSame(kitchen, merged.getEntry());
    }

    /**
     * A mix of byte-sized, float and double fields, so the accessor's typed writes can be checked
     * for leaving the other fields intact.
     */
    static final class Fields {
        boolean flag;
        byte small;
        boolean next;
        float ratio;
        double amount;
    }

    private static long offset(Unsafe unsafe, String name) throws Exception {
        return unsafe.objectFieldOffset(Fields.class.getDeclaredField(name));
    }

    @Test
    public void unsafeFieldAccess() throws Exception {
        // UnsafeProvider.run hands back the Unsafe instance that the accessor wraps.
        Unsafe unsafe = (Unsafe) new UnsafeProvider().run();
        UnsafeMemoryAccessor memory = new UnsafeMemoryAccessor(unsafe);
        Fields fields = new Fields();
        long flag = offset(unsafe, "flag"), small = offset(unsafe, "small"), next = offset(unsafe, "next");
        // next and flag are written around small, and all three are read back, so a boolean write
        // must not clobber the byte beside it.
        memory.putBoolean(fields, next, true);
        memory.putByte(fields, small, (byte) -7);
        memory.putBoolean(fields, flag, true);
        assertTrue(fields.flag && fields.next);
        assertEquals(-7, fields.small);
        // Clearing flag leaves next true.
        memory.putBoolean(fields, flag, false);
        assertFalse(memory.getBoolean(fields, flag));
        assertTrue(memory.getBoolean(fields, next));
        memory.putFloat(fields, offset(unsafe, "ratio"), 0.75f);
        memory.putDouble(fields, offset(unsafe, "amount"), -2.5);
        assertEquals(0.75f, fields.ratio, 0);
        assertEquals(-2.5, memory.getDouble(fields, offset(unsafe, "amount")), 0);
        assertEquals(0.75f, memory.getFloat(fields, offset(unsafe, "ratio")), 0);
    }
}
