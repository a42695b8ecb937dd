package utils;

import java.nio.charset.StandardCharsets;

import unnamed.Consumer;

/**
 * Walks a list and turns a byte table into text.
 */
public final class ThreadUtils {
    private ThreadUtils() {
    }

    public static <T> void forEach(Iterable<T> items, Consumer<? super T> action) {
        for (T item : items) action.accept(item);
    }

    public static String bytesToString(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
