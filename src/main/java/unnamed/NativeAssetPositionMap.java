/*
 * Builds a table that gives each NativeAssetPosition ordinal a case number. The four corner
 * positions map to 1 through 4, and every other constant keeps the default 0.
 */
package unnamed;

import com.explorestack.protobuf.adcom.NativeAssetPosition;

public abstract class NativeAssetPositionMap
{
    public static final int[] $EnumSwitchMapping$0;

    static
    {
        // Sized from the enum when the class loads, so every constant's ordinal is a valid index.
        int[] mapping = new int[NativeAssetPosition.values().length];
        try
        {
            // Each assignment is wrapped on its own, so a constant missing at run time
            // (NoSuchFieldError) leaves only its own slot at 0 instead of failing class
            // initialization.
            mapping[NativeAssetPosition.ASSET_POSITION_TOP_LEFT.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            mapping[NativeAssetPosition.ASSET_POSITION_TOP_RIGHT.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            mapping[NativeAssetPosition.ASSET_POSITION_BOTTOM_LEFT.ordinal()] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            mapping[NativeAssetPosition.ASSET_POSITION_BOTTOM_RIGHT.ordinal()] = 4;
        }
        catch (NoSuchFieldError e)
        {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
