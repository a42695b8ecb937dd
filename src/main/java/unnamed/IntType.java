/*
 * Named type for Int; INT is its shared instance, built with IsIntTypeLambda.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IntType extends NamedType {
    public static final IntType INT = new IntType("Int", IsIntTypeLambda.INSTANCE);

    public IntType(final String name, final Function1 typeLambda) {
        super(name, typeLambda);
    }
}
