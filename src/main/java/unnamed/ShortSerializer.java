/*
 * Serializes Kotlin Short values for kotlinx.serialization through one shared instance and a
 * primitive descriptor named "kotlin.Short".
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class ShortSerializer implements SerialBaseDescriptor
{
    public static final ShortSerializer INSTANCE;
    public static final PrimitiveSerialDescriptor descriptor;
    
    static {
        INSTANCE = new ShortSerializer();
        descriptor = new PrimitiveSerialDescriptor("kotlin.Short", PrimitiveSerializer.SHORT);
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        // Returns the decoded short boxed as an Object.
        return decoder.decodeShort();
    }
    
    @Override
    public final ClassDescriptor getDescriptor() {
        return descriptor;
    }
    
    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        // Any Number is narrowed to 16 bits, so an Integer of 70000 is encoded as 4464.
        final short shortValue = ((Number) value).shortValue();
        encoder.encodeShort(shortValue);
    }
}
