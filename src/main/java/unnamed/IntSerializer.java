/*
 * kotlinx.serialization serializer for Int values: one shared instance with a primitive descriptor
 * named "kotlin.Int" that writes through encodeInt and reads through decodeInt.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Serializer for Kotlin {@code Int} values.
 */
public final class IntSerializer implements KSerializer {
    public static final IntSerializer INSTANCE = new IntSerializer();

    public static final PrimitiveSerialDescriptor DESCRIPTOR = new PrimitiveSerialDescriptor("kotlin.Int", PrimitiveKind.INT.INSTANCE);

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any Number is accepted and truncated by intValue, so a Long of 4294967297 would be
        // encoded as 1.
        int i = ((Number) value).intValue();
        encoder.encodeInt(i);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // The int from decodeInt is boxed to Integer to fit the Object return type.
        return decoder.decodeInt();
    }
}
