/*
 * Resolves where a Position's span ends within a temporal value. Direction 0 measures origin
 * itself, and any other direction measures the Position declared just before origin. isSupported
 * makes the same choice, so both methods always look at the same constant.
 */
package unnamed;

public final class EnumOffsetRange extends EnumOffsetBase
{
    public final int direction;
    public final Position origin;

    public EnumOffsetRange(Position position, int direction)
    {
        this.direction = direction;
        this.origin = position;
        this.strict = false;
        this.optional = false;
    }

    @Override
    public final boolean isSupported()
    {
        switch (this.direction)
        {
            case 0:
                return this.origin.isSupported();
            default:
                // A nonzero direction checks the constant one step earlier in declaration order.
                return Position.values()[origin.ordinal() - 1].isSupported();
        }
    }

    @Override
    public final Integer resolve(final Temporal temporal)
    {
        switch (this.direction)
        {
            case 0:
            {
                int i = origin.offset(temporal);
                // The end is offset plus length, so an offset of 3 and a length of 4 give 7.
                return origin.length(temporal) + i;
            }
            
            default:
            {
                final Position position = Position.values()[origin.ordinal() - 1];
                int i = position.offset(temporal);
                return position.length(temporal) + i;
            }
        }
    }

}
