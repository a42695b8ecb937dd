/*
 * UTF-8 helpers. partialCodepoint packs the trailing bytes of an unfinished multibyte sequence
 * into one int, encodeUtf8Into writes a String as UTF-8 into a byte range, and utf8Length counts
 * the bytes a String needs without encoding it. Both string methods take an all-ASCII fast path
 * first and raise UnpairedSurrogateException for a lone surrogate.
 */
package unnamed;

public abstract class Utf8Utils {
    public static final Utf8Processor sharedInstance;

    static {
        if (UnsafeSupport.hasArrayOperations && UnsafeSupport.hasBufferOperations) {
            int level = RuntimeFlags.level;
        }
        sharedInstance = new Utf8Processor();
    }

    // Packs the bytes of an unfinished UTF-8 sequence ending at limit into one int; -1 if malformed.
    public static int partialCodepoint(byte[] bytes, int index, int limit) {
        // The lead byte must be at most -12 as a signed byte, that is 0x80 to 0xF4; each later
        // byte must be at most -65, that is 0x80 to 0xBF.
        byte first = bytes[index - 1];
        int remaining = limit - index;
        if (remaining != 0) {
            if (remaining != 1) {
                if (remaining == 2) {
                    byte second = bytes[index];
                    byte third = bytes[index + 1];
                    if (first <= -12 && second <= -65) {
                        if (third > -65) {
                            return -1;
                        }
                        // The byte before index fills the low bits, the next byte is shifted by 8
                        // and the third by 16, and they are combined with XOR.
                        return third << 16 ^ (second << 8 ^ first);
                    }
                    return -1;
                }
                // Only 0, 1 or 2 remaining bytes are expected; any other count goes to
                // CrashReporter.throwAssertion.
                CrashReporter.throwAssertion();
                return 0;
            }
            byte second = bytes[index];
            if (first <= -12) {
                if (second > -65) {
                    return -1;
                }
                return second << 8 ^ first;
            }
            return -1;
        }
        if (first > -12) {
            return -1;
        }
        return first;
    }

    // Writes text as UTF-8 into bytes[offset, offset + count) and returns the index after the last byte written.
    public static int encodeUtf8Into(String text, byte[] bytes, int offset, int count) {
        int textLength = text.length();
        int limit = count + offset;
        int index;
        for (index = 0; index < textLength; index++) {
            int outIndex = index + offset;
            if (outIndex >= limit) {
                break;
            }
            char ch = text.charAt(index);
            if (ch >= '\u0080') {
                break;
            }
            bytes[outIndex] = (byte) ch;
        }
        if (index == textLength) {
            return offset + textLength;
        }
        int outIndex = offset + index;
        for (; index < textLength; index++) {
            char ch = text.charAt(index);
            if (ch < '\u0080' && outIndex < limit) {
                bytes[outIndex] = (byte) ch;
                outIndex++;
            } else if (ch < '\u0800' && outIndex <= limit - 2) {
                int second = outIndex + 1;
                bytes[outIndex] = (byte) (ch >>> 6 | 0x3c0);
                outIndex += 2;
                bytes[second] = (byte) (ch & 0x3f | 0x80);
            } else {
                // Reached for a surrogate, or when fewer than three bytes remain; a valid
                // surrogate pair with four bytes of room becomes one four-byte sequence, and the
                // low surrogate is skipped.
                if (ch >= '\ud800' && ch <= '\udfff' || outIndex > limit - 3) {
                    if (outIndex <= limit - 4) {
                        int nextIndex = index + 1;
                        if (nextIndex != text.length()) {
                            char low = text.charAt(nextIndex);
                            if (Character.isSurrogatePair(ch, low)) {
                                int codePoint = Character.toCodePoint(ch, low);
                                bytes[outIndex] = (byte) (codePoint >>> 18 | 0xf0);
                                bytes[outIndex + 1] = (byte) (codePoint >>> 12 & 0x3f | 0x80);
                                int last = outIndex + 3;
                                bytes[outIndex + 2] = (byte) (codePoint >>> 6 & 0x3f | 0x80);
                                outIndex += 4;
                                bytes[last] = (byte) (codePoint & 0x3f | 0x80);
                                index = nextIndex;
                                continue;
                            }
                            index = nextIndex;
                        }
                        throw new UnpairedSurrogateException(--index, textLength);
                    }
                    // Without room, a lone surrogate raises UnpairedSurrogateException, and
                    // anything else goes to ErrorReporter.throwWriteFailure with the char and the
                    // output index.
                    if (ch >= '\ud800' && ch <= '\udfff') {
                        int nextIndex = index + 1;
                        if (nextIndex == text.length() || !Character.isSurrogatePair(ch, text.charAt(nextIndex))) {
                            throw new UnpairedSurrogateException(index, textLength);
                        }
                    }
                    ErrorReporter.throwWriteFailure(ch, outIndex);
                    return 0;
                }
                // Three-byte form for the remaining chars from 0x800: for example, '€' (0x20AC)
                // becomes 0xE2 0x82 0xAC.
                bytes[outIndex] = (byte) (ch >>> 12 | 0x1e0);
                int last = outIndex + 2;
                bytes[outIndex + 1] = (byte) (ch >>> 6 & 0x3f | 0x80);
                outIndex += 3;
                bytes[last] = (byte) (ch & 0x3f | 0x80);
            }
        }
        return outIndex;
    }

    /**
     * Starts from the char count and adds one byte for each char from 0x80 to 0x7FF and two for
     * each char from 0x800, so a surrogate pair totals four; for example, "é€" gives 2 + 1 + 2 =
     * 5.
     */
    public static int utf8Length(String text) {
        int textLength = text.length();
        int index;
        for (index = 0; index < textLength && text.charAt(index) < '\u0080'; index++) {}
        int total = textLength;
        while (index < textLength) {
            char ch = text.charAt(index);
            if (ch < '\u0800') {
                // (127 - ch) >>> 31 is 1 when ch exceeds 127 and 0 otherwise.
                total += 127 - ch >>> 31;
                index++;
                continue;
            }
            int fullLength = text.length();
            int extra = 0;
            for (; index < fullLength; index++) {
                char current = text.charAt(index);
                if (current < '\u0800') {
                    extra += 127 - current >>> 31;
                } else {
                    extra += 2;
                    if (current >= '\ud800' && current <= '\udfff') {
                        // A surrogate that does not start a valid pair gives a code point below
                        // 65536 and is reported as unpaired; a valid pair skips its low half.
                        if (Character.codePointAt(text, index) < 65536) {
                            throw new UnpairedSurrogateException(index, fullLength);
                        }
                        index++;
                    }
                }
            }
            total += extra;
            break;
        }
        // A total below the char count means the int sum wrapped around; adding 2^32 gives the
        // real length for the error.
        if (total >= textLength) {
            return total;
        }
        ErrorReporter.throwTooLong(total + 4294967296L, "UTF-8 length does not fit in int: ");
        return 0;
    }
}
