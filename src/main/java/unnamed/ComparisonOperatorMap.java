/*
 * Maps each ComparisonOperator constant's ordinal to a fixed case number, so a switch over the
 * operator does not depend on the enum's declared order.
 */
package unnamed;

import com.belrivia.atom.sdk.rules.matchers.ComparisonOperator;

/**
 * Switch table from ComparisonOperator ordinals to case numbers.
 */
public abstract class ComparisonOperatorMap {
    /**
     * The array is sized to the enum at run time; any constant not listed below keeps the value 0.
     */
    public static final int[] $SwitchMap$com$verve$atom$sdk$rules$matchers$ComparisonOperator = new int[ComparisonOperator.values().length];

    static {
        // NoSuchFieldError is ignored, so a constant missing at run time only leaves its slot
        // unset.
        try {
            $SwitchMap$com$verve$atom$sdk$rules$matchers$ComparisonOperator[ComparisonOperator.SMALLER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$verve$atom$sdk$rules$matchers$ComparisonOperator[ComparisonOperator.EQUALS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$verve$atom$sdk$rules$matchers$ComparisonOperator[ComparisonOperator.GREATER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
