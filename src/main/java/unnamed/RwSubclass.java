/*
 * Final BaseRw subclass with no added behavior; both constructors just call BaseRw's.
 */
package unnamed;

public final class RwSubclass extends BaseRw {

    public RwSubclass() { }

    public RwSubclass(BaseRw base) {
        super(base);
    }
}
