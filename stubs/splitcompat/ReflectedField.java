// Stand-in for Play Core's split-compat accessor of one reflected field of an object.
package splitcompat;

import com.google.android.play.core.internal.ReflectionException;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.Collection;

public final class ReflectedField {
    private final Object target;
    private final Field field;
    private final Class<?> type;

    /** type is the class that the field's value is read as. */
    public ReflectedField(Object target, Field field, Class<?> type) {
        this.target = target;
        this.field = field;
        this.type = type;
    }

    /** For an array field: componentType is the class of its elements (the last argument only picks this form). */
    public ReflectedField(Object target, Field field, Class<?> componentType, Void arrayField) {
        this(target, field, Array.newInstance(componentType, 0).getClass());
    }

    public Object get() {
        try {
            return type.cast(field.get(target));
        } catch (Exception e) {
            throw new ReflectionException(String.format("Failed to get value of field %s of type %s on object of type %s",
                    field.getName(), type.getName(), target.getClass().getName()), e);
        }
    }

    public void set(Object value) {
        try {
            field.set(target, value);
        } catch (Exception e) {
            throw new ReflectionException(String.format("Failed to set value of field %s of type %s on object of type %s",
                    field.getName(), type.getName(), target.getClass().getName()), e);
        }
    }

    /** Appends the elements to the array that the field holds; the elements already there stay first. */
    public void appendAll(Collection<?> elements) {
        Object[] old = (Object[]) get();
        Object[] grown = (Object[]) Array.newInstance(field.getType().getComponentType(), old.length + elements.size());
        System.arraycopy(old, 0, grown, 0, old.length);
        int index = old.length;
        for (Object element : elements) {
            grown[index++] = element;
        }
        set(grown);
    }
}
