/*
 * Holds an immutable set of buffering, segment, codec-list, track-state and header settings taken
 * from a ConfigSnapshotBuilder in its only constructor. headers and options pass through
 * ReadOnlyMap.copyOf and ReadOnlyList.copyOf, while the other reference fields are kept as the
 * same objects the builder held. equals compares every field; hashCode mixes all of them except
 * trackState, which still keeps equal snapshots hashing alike.
 */
package unnamed;

public class ConfigSnapshot {
     public final int priority;
     public final TrackStateSettings trackState;
     public final int retryCount;
     public final int maxBufferMs;
     public final int minBufferMs;
     public final boolean strictMode;
     public final boolean enabled;
     public final boolean prioritizeTimeOverSize;
     public final int maxSegments;
     public final int minSegments;
     public final int targetBytes;
     public final int bufferForPlaybackMs;
     public final int bufferForRebufferMs;
     public final CodecList keyA;
     public final CodecList keyB;
     public final CodecList keyC;
     public final CodecList extraInfo;
     public final CodecList metadata;
     public final ReadOnlyMap headers;
     public final ReadOnlyList options;

     /**
      * equals and hashCode dereference the codec lists, extraInfo, metadata and trackState without
      * a null check, so the builder must supply non-null values for them.
      */
     public ConfigSnapshot(ConfigSnapshotBuilder builder) {
          this.minBufferMs = builder.minBufferMs;
          this.maxBufferMs = builder.maxBufferMs;
          this.bufferForPlaybackMs = builder.bufferForPlaybackMs;
          this.bufferForRebufferMs = builder.bufferForRebufferMs;
          this.targetBytes = builder.targetBytes;
          this.priority = builder.priority;
          this.prioritizeTimeOverSize = builder.prioritizeTimeOverSize;
          this.enabled = builder.enabled;
          this.keyA = builder.keyA;
          this.keyB = builder.keyB;
          this.keyC = builder.keyC;
          this.maxSegments = builder.maxSegments;
          this.minSegments = builder.minSegments;
          this.extraInfo = builder.extraInfo;
          this.trackState = builder.trackState;
          this.metadata = builder.metadata;
          this.strictMode = builder.strictMode;
          this.retryCount = builder.retryCount;
          this.headers = ReadOnlyMap.copyOf(builder.headers);
          this.options = ReadOnlyList.copyOf(builder.options);
     }

     static {
          ConfigSnapshotBuilder builder = new ConfigSnapshotBuilder();
          new ConfigSnapshot(builder);
          FieldKeys.of(1);
          FieldKeys.of(2);
          FieldKeys.of(3);
          FieldKeys.of(4);
          FieldKeyGroup.of(5, 6, 7, 8, 9);
          FieldKeyGroup.of(10, 11, 12, 13, 14);
          FieldKeyGroup.of(15, 16, 17, 18, 19);
          FieldKeyGroup.of(20, 21, 22, 23, 24);
          FieldKeyGroup.of(25, 26, 27, 28, 29);
          FieldKeyGroup.of(30, 31, 32, 33, 34);
     }

     @Override
     public boolean equals(Object other) {
          // Identity short-cuts to true; getClass rather than instanceof means an instance of a
          // subclass never equals a plain ConfigSnapshot.
          if (this != other) {
               if (other != null && getClass() == other.getClass()) {
                    ConfigSnapshot that = (ConfigSnapshot) other;
                    // && stops at the first mismatch, so the list comparisons run only when every
                    // earlier field matched; headers go through Utils.areEqual while options use
                    // equals directly.
                    if (minBufferMs == that.minBufferMs && maxBufferMs == that.maxBufferMs
                              && bufferForPlaybackMs == that.bufferForPlaybackMs
                              && bufferForRebufferMs == that.bufferForRebufferMs && enabled == that.enabled
                              && targetBytes == that.targetBytes && priority == that.priority
                              && prioritizeTimeOverSize == that.prioritizeTimeOverSize && keyA.equals(that.keyA)
                              && keyB.equals(that.keyB) && keyC.equals(that.keyC) && maxSegments == that.maxSegments
                              && minSegments == that.minSegments && extraInfo.equals(that.extraInfo)
                              && trackState.equals(that.trackState) && metadata.equals(that.metadata)
                              && strictMode == that.strictMode && retryCount == that.retryCount) {
                         if (Utils.areEqual(that.headers, headers) && options.equals(that.options)) {
                              return true;
                         }
                    }
               }
               return false;
          }
          return true;
     }

     @Override
     public int hashCode() {
          // Powers of 31 (961, 29791, 28629151) stand for parts that always hash the same.
          int result = ((((((((minBufferMs + 31) * 31 + maxBufferMs) * 31 + bufferForPlaybackMs) * 31
                    + bufferForRebufferMs) * 28629151 + (enabled ? 1 : 0)) * 31 + targetBytes) * 31 + priority) * 31
                    + (prioritizeTimeOverSize ? 1 : 0)) * 31;
          // Example of the opening terms: minBufferMs 2500 and maxBufferMs 50000 give (2500 + 31)
          // * 31 + 50000 = 128461 before bufferForPlaybackMs is mixed in; later products overflow
          // and wrap as int arithmetic does.
          int withKeyA = (keyA.hashCode() + result) * 31;
          int withKeyB = (keyB.hashCode() + withKeyA) * 961;
          int withSegments = (((keyC.hashCode() + withKeyB) * 961 + maxSegments) * 31 + minSegments) * 31;
          int withExtraInfo = (extraInfo.hashCode() + withSegments) * 31;
          int withMetadata = (((metadata.hashCode() + (withExtraInfo + 29791) * 31) * 961 + (strictMode ? 1 : 0)) * 31
                    + retryCount) * 28629151;
          int withHeaders = (headers.hashCode() + withMetadata) * 31;
          return options.hashCode() + withHeaders;
     }
}
