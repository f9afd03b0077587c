/*
 * Privileged action that finds the platform Unsafe instance by reflection over Unsafe's own
 * declared fields.
 */
package app.cast;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeProvider implements PrivilegedExceptionAction {
    // Returns the first static field of Unsafe that holds an Unsafe instance, or null.
    public static final Unsafe getUnsafe() throws IllegalAccessException {
        Unsafe unsafe = null;
        Field[] fieldArr = Unsafe.class.getDeclaredFields();
        for (Field field : fieldArr) {
            field.setAccessible(true);
            // A null receiver is only valid for static fields; for an instance field, field.get
            // throws NullPointerException.
            Object ret = field.get(null);
            if (Unsafe.class.isInstance(ret)) {
                unsafe = Unsafe.class.cast(ret);
                break;
            }
        }
        return unsafe;
    }

    @Override
    public final Object run() throws IllegalAccessException {
        // Lets callers pass this object to AccessController.doPrivileged and receive the Unsafe,
        // or null.
        return getUnsafe();
    }
}
