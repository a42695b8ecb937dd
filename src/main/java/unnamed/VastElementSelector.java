/*
 * Chooses the attribute names and accept rule for a VAST media element, based on an index fixed at
 * construction.
 */
package unnamed;

public final class VastElementSelector extends VastMedia {

    public static final String[] apiFrameworkAttrs = {"apiFramework"};
    public static final String[] creativeTypeAttrs = {"creativeType"};
    public static final String[] eventAttrs = {"event"};
    public final int index;

    public VastElementSelector(int index) {
        super();
        this.index = index;
    }

    @Override
    public final String[] getAttributeNames() {
        // 0 gives apiFramework, 1 gives creativeType, and any other value, negatives included,
        // gives event.
        switch (this.index) {
            case 0:
                return apiFrameworkAttrs;
            case 1:
                return creativeTypeAttrs;
            default:
                return eventAttrs;
        }
    }

    @Override
    public boolean accepts() {
        // Indices 0 and 1 always accept, and all others defer to VastMedia.
        switch (this.index) {
            case 0:
                return true;
            case 1:
                return true;
            default:
                return super.accepts();
        }
    }
}
