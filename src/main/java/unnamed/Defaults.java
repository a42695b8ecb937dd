package unnamed;

@SuppressWarnings("UnusedDeclaration")
public abstract class Defaults {
    /**
     * Always 0; it is assigned in the static block.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // reading the field initialises com.ironsource.w1 together with this class
        com.ironsource.w1.b ironSourceState = com.ironsource.w1.a;
    }
}
