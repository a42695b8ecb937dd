/*
 * Converter factory that handles only java.util.Optional types and returns null for any other raw
 * type. For an Optional it asks the registry for the next converter of the Optional's first type
 * argument and wraps it in an IndexedConverter of kind 29.
 */
package unnamed;

import java.util.Optional;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class OptionalConverterFactory extends ConverterFactory {
    public static final OptionalConverterFactory INSTANCE = new OptionalConverterFactory();

    @Override
    public final Converter create(Type type, Annotation[] annotations, ConverterRegistry registry) {
        if (NavHelper.rawType(type) != Optional.class) {
            return null;
        }
        Converter delegate = registry.nextConverter(NavHelper.typeArgument(0, (ParameterizedType) type), annotations);
        return new IndexedConverter(delegate, 29);
    }
}
