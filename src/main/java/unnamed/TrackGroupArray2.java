/*
 * Immutable list of media track groups with value equality and a cached hash. The constructor
 * copies the given groups and checks them for duplicates, and EMPTY holds no groups.
 */
package unnamed;

public final class TrackGroupArray2 implements Bundleable {
   public static final TrackGroupArray2 EMPTY = new TrackGroupArray2();
   public static final String fieldIndex;
   public int cachedHashCode;
   public final int length;
   public final ConfigKey2 trackGroups;

   static {
      int sdkInt = MediaUtil.sdkInt;
      // Integer.toString(0, 36) yields "0".
      fieldIndex = Integer.toString(0, 36);
   }

   public TrackGroupArray2(MediaTrackGroup... groups) {
      this.trackGroups = CodecList.copyOf(groups);
      this.length = groups.length;
      int index = 0;

      // Compares each group with every later one, so 3 groups take 3 comparisons. A duplicate is
      // only logged; construction still succeeds.
      while(index < this.trackGroups.size) {
         int next = index + 1;

         for(int other = next; other < this.trackGroups.size; ++other) {
            if (((MediaTrackGroup)this.trackGroups.get(index)).equals(this.trackGroups.get(other))) {
               LogUtil.error("TrackGroupArray", "", new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));
            }
         }

         index = next;
      }

   }

   public final MediaTrackGroup getTrackGroup(int index) {
      return (MediaTrackGroup)this.trackGroups.get(index);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other != null && TrackGroupArray2.class == other.getClass()) {
            TrackGroupArray2 that = (TrackGroupArray2)other;
            // The cheap length check runs before the element-by-element comparison of the lists.
            return this.length == that.length && this.trackGroups.equals(that.trackGroups);
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Zero means not yet computed, so a list whose real hash is 0 is rehashed on each call, with
      // the same result.
      if (this.cachedHashCode == 0) {
         this.cachedHashCode = this.trackGroups.hashCode();
      }

      return this.cachedHashCode;
   }
}
