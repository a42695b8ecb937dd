/*
 * Pairs whether a lookup found something with the LookupValue it produced.
 */
package unnamed;

public final class LookupResult {
     public final boolean found;
     public final LookupValue value;

     public LookupResult(boolean found, LookupValue value) {
          this.found = found;
          this.value = value;
     }

}
