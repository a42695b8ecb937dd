package unnamed;

/**
 * Serializer for Kotlin {@code Int} values.
 */
public final class IntSerializer implements KSerializer {
    public static final IntSerializer INSTANCE = new IntSerializer();

    public static final PrimitiveSerialDescriptor DESCRIPTOR = new PrimitiveSerialDescriptor("kotlin.Int", PrimitiveKind.INT);

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Accepts any Number narrowed by intValue. For example, a Long 4294967297 encodes as 1.
        int i = ((Number) value).intValue();
        encoder.encodeInt(i);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Returns the decoded int boxed as an Integer.
        return decoder.decodeInt();
    }
}
