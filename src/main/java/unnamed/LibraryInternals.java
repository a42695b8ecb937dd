package unnamed;

import com.google.common.base.Throwables;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reaches members that a served library keeps private or package-private, for the merged-lambda
 * cases whose bodies are such a library's own code (no public member does their work).
 */
public final class LibraryInternals {
    private LibraryInternals() {
    }

    public static Class<?> classNamed(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Reads the field, or calls the method taking these arguments, named name; owner is the
     * instance, or the Class for a static member. A method's own exception is rethrown.
     */
    public static Object get(Object owner, String name, Object... args) {
        try {
            Object instance = owner instanceof Class ? null : owner;
            for (Class<?> type = owner instanceof Class ? (Class<?>) owner : owner.getClass(); type != null; type = type.getSuperclass()) {
                if (args.length == 0) {
                    for (Field field : type.getDeclaredFields()) {
                        if (field.getName().equals(name)) {
                            field.setAccessible(true);
                            return field.get(instance);
                        }
                    }
                }
                for (Method method : type.getDeclaredMethods()) {
                    if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                        method.setAccessible(true);
                        return method.invoke(instance, args);
                    }
                }
            }
            throw new NoSuchFieldException(name);
        } catch (InvocationTargetException e) {
            Throwables.throwIfUnchecked(e.getCause());
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets the field named name; owner is the instance, or the Class for a static field. */
    public static void set(Object owner, String name, Object value) {
        try {
            Object instance = owner instanceof Class ? null : owner;
            for (Class<?> type = owner instanceof Class ? (Class<?>) owner : owner.getClass(); type != null; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (field.getName().equals(name)) {
                        field.setAccessible(true);
                        field.set(instance, value);
                        return;
                    }
                }
            }
            throw new NoSuchFieldException(name);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
