package unnamed;

public abstract class Base64Tables {
    public static final byte[] standardAlphabet;

    static {
        // Reading the field makes sure ByteSequence is initialized first
        ByteSequence defaultSequence = ByteSequence.DEFAULT;
        // Index is the 6-bit value, so 0 maps to 'A', 26 to 'a', 62 to '+'.
        standardAlphabet = ByteSequences.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
        ByteSequences.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
