/*
 * The shared singleton is an IntValueHolder built with the value 13.
 */
package unnamed;

public final class SizedSetHolder extends IntValueHolder {
    public static final SizedSetHolder INSTANCE = new SizedSetHolder(13);

    public SizedSetHolder(int i) {
        super(i);
    }
}
