/*
 * Reads from a segmented byte buffer. select matches the buffered bytes against an Okio Options
 * trie by walking the circular list of segments, and only reads, never consumes. readUtf8Line
 * decodes a line up to a known newline offset and then skips the terminator. hexDigits holds the
 * sixteen lowercase hex digit characters as UTF-8 bytes.
 */
package unnamed;

import okio.Options;
import okio.Segment;
import kotlin.text.Charsets;

public abstract class BufferUtils {
    public static final byte[] hexDigits = "0123456789abcdef".getBytes(Charsets.UTF_8);

    /**
     * Walks the options trie over the buffer's segments and returns the index of the
     * matched option, or -1 (-2 when the data ran out and invokeWithPosition is set).
     */
    public static final int select(Buffer2 buffer, Options options, boolean invokeWithPosition) {
        Segment head = buffer.head;
        if (head == null) {
            return invokeWithPosition ? -2 : -1;
        } else {
            byte[] data = head.data;
            int pos = head.pos;
            int limit = head.limit;
            int[] trie = options.trie;
            Segment segment = head;
            // Remembers the last option whose full text was matched on the way down, so a mismatch
            // later still returns the longest option already matched.
            int prefixIndex = -1;
            int triePos = 0;

            navigate:
            while (true) {
                // Each node begins with two ints. The first is negative (-n) for a scan of n
                // bytes, or a positive count for a select. The second is the option index that
                // ends at this node, or -1 if none does.
                int scanOrSelect = trie[triePos];
                int possiblePrefixIndex = trie[triePos + 1];
                triePos += 2;
                if (possiblePrefixIndex != -1) {
                    prefixIndex = possiblePrefixIndex;
                }

                // segment is set to null once the walk wraps back to head, meaning the buffer is
                // used up; the node's prefix index has already been recorded before this stop.
                if (segment == null) {
                    break;
                }

                int nextPos;
                int nextStep;
                if (scanOrSelect < 0) {
                    // Scan: a run of bytes that must all match in order.
                    int trieLimit = triePos - scanOrSelect;
                    while (true) {
                        nextPos = pos + 1;
                        int b = data[pos] & 0xff;
                        int nextTriePos = triePos + 1;
                        if (b != trie[triePos]) {
                            return prefixIndex;
                        }

                        boolean scanComplete = nextTriePos == trieLimit;
                        // When a segment is used up the walk moves to the next one; because the
                        // list is circular, arriving back at head means there is no more data.
                        if (nextPos == limit) {
                            segment = segment.next;
                            nextPos = segment.pos;
                            data = segment.data;
                            limit = segment.limit;
                            if (segment == head) {
                                // Running out of data partway through a scan ends the walk at the
                                // final return, which gives -2 with invokeWithPosition set, or the
                                // longest prefix found.
                                if (!scanComplete) {
                                    break navigate;
                                }
                                segment = null;
                            }
                        }

                        if (scanComplete) {
                            nextStep = trie[nextTriePos];
                            break;
                        }

                        pos = nextPos;
                        triePos = nextTriePos;
                    }
                } else {
                    // Select: one byte picked among several choices.
                    nextPos = pos + 1;
                    int b = data[pos] & 0xff;
                    // A select node lists its candidate bytes first and, scanOrSelect ints later,
                    // the matching next steps; reaching selectLimit means no candidate matched.
                    int selectLimit = triePos + scanOrSelect;
                    while (true) {
                        if (triePos == selectLimit) {
                            return prefixIndex;
                        }

                        if (b == trie[triePos]) {
                            nextStep = trie[triePos + scanOrSelect];
                            if (nextPos == limit) {
                                segment = segment.next;
                                nextPos = segment.pos;
                                data = segment.data;
                                limit = segment.limit;
                                if (segment == head) {
                                    segment = null;
                                }
                            }
                            break;
                        }
                        triePos++;
                    }
                }

                // A non-negative step is an option index and ends the match; a negative step -k
                // sends the walk to the node at trie position k.
                if (nextStep >= 0) {
                    return nextStep;
                }

                triePos = -nextStep;
                pos = nextPos;
            }

            return invokeWithPosition ? -2 : prefixIndex;
        }
    }

    /**
     * newline must be the offset of a '\n' byte, and a '\r' just before it is dropped too. For
     * example, "ab\r\n" with newline 3 gives "ab" and consumes four bytes; "ab\n" with newline 2
     * gives "ab" and consumes three.
     */
    public static final String readUtf8Line(Buffer2 $this$readUtf8Line, long newline) {
        String line;
        if (newline > 0L && $this$readUtf8Line.getByte(newline - (long) 1) == (byte) 13) {
            line = $this$readUtf8Line.readString(newline - 1L, Charsets.UTF_8);
            $this$readUtf8Line.skip((long) 2);
        } else {
            line = $this$readUtf8Line.readString(newline, Charsets.UTF_8);
            $this$readUtf8Line.skip((long) 1);
        }

        return line;
    }
}
