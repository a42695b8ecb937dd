package com.syvano.ads.applovin;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

final class ReflectionHelper {
    /**
     * The values held by owner's declared fields of the given type in the instance; reflection
     * errors leave a field out.
     */
    static List collectFieldValues(Class owner, Class fieldType, Object instance) {
        ArrayList values = new ArrayList<>();
        for (Field field : owner.getDeclaredFields()) {
            if (!fieldType.isAssignableFrom(field.getType())) {
                continue;
            }
            try {
                field.setAccessible(true);
                Object value = field.get(instance);
                if (value != null) {
                    values.add(value);
                }
            } catch (Exception ignored) {
            }
        }
        return values;
    }
}
