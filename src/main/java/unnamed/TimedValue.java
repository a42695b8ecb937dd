/*
 * Immutable pairing of a payload item with an int index.
 */
package unnamed;

public final class TimedValue {
   public final PayloadItem payload;
   public final int index;

   public TimedValue(PayloadItem payload, int index) {
      this.payload = payload;
      this.index = index;
   }
}
