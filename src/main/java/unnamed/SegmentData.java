/*
 * Holds segment names and entries plus a header size and flags, read from a SegmentBuilder or set
 * to zero by the direct constructor; both arrays are kept as passed.
 */
package unnamed;

public final class SegmentData {
     public final String[] names;
     public final SegmentEntry[] entries;
     public final int headerSize;
     public final int flags;

     public SegmentData(SegmentBuilder builder) {

          this.headerSize = builder.headerSize;
          this.flags = builder.flags;
          this.names = builder.names;
          this.entries = builder.entries;
     }

     public SegmentData(String[] names, SegmentEntry[] entries) {

          this.headerSize = 0;
          this.flags = 0;
          this.names = names;
          this.entries = entries;
     }
}
