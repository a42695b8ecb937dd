/*
 * Tracks a stream of timestamps and decides when their spacing has become steady. The first two
 * samples fix a reference interval. Each later interval is compared with that reference and marks
 * or clears one slot of a 15-slot ring of outlier flags, picked by sample count modulo 15, while
 * in-tolerance intervals are counted and summed. isStable and isSettled report true once more than
 * 15 samples have arrived and no slot is flagged. reset or resetForMode clears the counters so the
 * next two samples set a fresh reference.
 */
package unnamed;

import java.util.Arrays;

public final class BeatTracker {
   /**
    * An interval is valid when it differs from expectedInterval by at most this amount either way;
    * with expectedInterval 16,666,667 the valid range is 15,666,667 to 17,666,667.
    */
   private static final long MAX_VALID_INTERVAL_NS = 1000000L;
   /**
    * The slot arithmetic and the stability threshold use the literal 15 rather than this constant,
    * so the two must stay equal.
    */
   private static final int WINDOW_SIZE = 15;
   /**
    * True means the latest sample that landed in that slot was out of tolerance; a later valid
    * sample in the same slot clears it.
    */
   public final boolean[] outlierFlags;
   public long firstTimestamp;
   /**
    * Set once, from the second sample, and never adjusted by later samples until a reset.
    */
   public long expectedInterval;
   public long lastTimestamp;
   public long sampleCount;
   /**
    * Counts the reference interval plus every in-tolerance interval, matching what sumIntervals
    * adds, so sumIntervals / validCount is their mean.
    */
   public long validCount;
   public long sumIntervals;
   /**
    * Always equals the number of true entries in outlierFlags (0 to 15), because it only moves
    * when a flag flips.
    */
   public int outlierCount;
   public final int mode;

   public BeatTracker(int mode) {
      this.mode = mode;
      outlierFlags = new boolean[WINDOW_SIZE];
   }

   /**
    * firstTimestamp, expectedInterval and lastTimestamp are left as they are but are never read
    * stale: the next sample rewrites firstTimestamp, the one after rewrites expectedInterval, and
    * every sample sets lastTimestamp.
    */
   public void reset() {
      this.sampleCount = 0L;
      this.validCount = 0L;
      this.sumIntervals = 0L;
      this.outlierCount = 0;
      Arrays.fill(this.outlierFlags, false);
   }

   /**
    * Every branch runs the same test. "More than 15" needs 16 samples, e.g. counts 0 to 15:
    * intervals from counts 2 to 15 fill slots 2 to 14 and 0, and slot 1 is first used at count 16.
    */
   public boolean isStable() {
      switch (this.mode) {
         case 0:
            return this.sampleCount > 15L && this.outlierCount == 0;
         case 1:
            return this.sampleCount > 15L && this.outlierCount == 0;
         default:
            return this.sampleCount > 15L && this.outlierCount == 0;
      }
   }

   /**
    * All three branches run the same steps. Counts 0 and 1 only set up the reference; from count 2
    * on, the interval is measured from lastTimestamp, which is updated after the switch.
    */
   public void recordSample(long timestamp) {
      switch (this.mode) {
         case 0:
            if (this.sampleCount == 0L) {
               this.firstTimestamp = timestamp;
            } else if (this.sampleCount == 1L) {
               this.expectedInterval = timestamp - this.firstTimestamp;
               this.validCount = 1L;
               this.sumIntervals = this.expectedInterval;
            } else {
               long interval = timestamp - this.lastTimestamp;
               long deviation = interval - this.expectedInterval;
               // Example: count 17 gives slot 2, so it overwrites the flag left by the sample at
               // count 2.
               long slot = this.sampleCount % 15L;
               if (Math.abs(deviation) <= MAX_VALID_INTERVAL_NS) {
                  ++this.validCount;
                  this.sumIntervals += interval;
                  if (this.outlierFlags[(int)slot]) {
                     this.outlierFlags[(int)slot] = false;
                     --this.outlierCount;
                  }
               } else if (!this.outlierFlags[(int)slot]) {
                  this.outlierFlags[(int)slot] = true;
                  ++this.outlierCount;
               }
            }
            break;
         case 1:
            if (this.sampleCount == 0L) {
               this.firstTimestamp = timestamp;
            } else if (this.sampleCount == 1L) {
               this.expectedInterval = timestamp - this.firstTimestamp;
               this.validCount = 1L;
               this.sumIntervals = this.expectedInterval;
            } else {
               long interval = timestamp - this.lastTimestamp;
               long deviation = interval - this.expectedInterval;
               long slot = this.sampleCount % 15L;
               if (Math.abs(deviation) <= MAX_VALID_INTERVAL_NS) {
                  ++this.validCount;
                  this.sumIntervals += interval;
                  if (this.outlierFlags[(int)slot]) {
                     this.outlierFlags[(int)slot] = false;
                     --this.outlierCount;
                  }
               } else if (!this.outlierFlags[(int)slot]) {
                  this.outlierFlags[(int)slot] = true;
                  ++this.outlierCount;
               }
            }
            break;
         default:
            if (this.sampleCount == 0L) {
               this.firstTimestamp = timestamp;
            } else if (this.sampleCount == 1L) {
               this.expectedInterval = timestamp - this.firstTimestamp;
               this.validCount = 1L;
               this.sumIntervals = this.expectedInterval;
            } else {
               long interval = timestamp - this.lastTimestamp;
               long deviation = interval - this.expectedInterval;
               long slot = this.sampleCount % 15L;
               if (Math.abs(deviation) <= MAX_VALID_INTERVAL_NS) {
                  ++this.validCount;
                  this.sumIntervals += interval;
                  if (this.outlierFlags[(int)slot]) {
                     this.outlierFlags[(int)slot] = false;
                     --this.outlierCount;
                  }
               } else if (!this.outlierFlags[(int)slot]) {
                  this.outlierFlags[(int)slot] = true;
                  ++this.outlierCount;
               }
            }
      }

      ++this.sampleCount;
      this.lastTimestamp = timestamp;
   }

   /**
    * Clears the same fields as reset in every branch.
    */
   public void resetForMode() {
      switch (this.mode) {
         case 0:
            this.sampleCount = 0L;
            this.validCount = 0L;
            this.sumIntervals = 0L;
            this.outlierCount = 0;
            Arrays.fill(this.outlierFlags, false);
            return;
         case 1:
            this.sampleCount = 0L;
            this.validCount = 0L;
            this.sumIntervals = 0L;
            this.outlierCount = 0;
            Arrays.fill(this.outlierFlags, false);
            return;
         default:
            this.sampleCount = 0L;
            this.validCount = 0L;
            this.sumIntervals = 0L;
            this.outlierCount = 0;
            Arrays.fill(this.outlierFlags, false);
      }
   }

   /**
    * Same test as isStable, without the mode switch.
    */
   public boolean isSettled() {
      return this.sampleCount > 15L && this.outlierCount == 0;
   }

   /**
    * Same steps as recordSample; the two can be mixed on one instance because they share every
    * field.
    */
   public void addSample(long timestamp) {
      if (this.sampleCount == 0L) {
         this.firstTimestamp = timestamp;
      } else if (this.sampleCount == 1L) {
         this.expectedInterval = timestamp - this.firstTimestamp;
         this.validCount = 1L;
         this.sumIntervals = this.expectedInterval;
      } else {
         long interval = timestamp - this.lastTimestamp;
         long deviation = interval - this.expectedInterval;
         long slot = this.sampleCount % 15L;
         if (Math.abs(deviation) <= MAX_VALID_INTERVAL_NS) {
            ++this.validCount;
            this.sumIntervals += interval;
            if (this.outlierFlags[(int)slot]) {
               this.outlierFlags[(int)slot] = false;
               --this.outlierCount;
            }
         } else if (!this.outlierFlags[(int)slot]) {
            this.outlierFlags[(int)slot] = true;
            ++this.outlierCount;
         }
      }

      ++this.sampleCount;
      this.lastTimestamp = timestamp;
   }
}
