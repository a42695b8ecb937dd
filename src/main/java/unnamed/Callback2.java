/*
 * Abstract callback that receives a PlayerInfoUpdate through its single handle method.
 */
package unnamed;

public abstract class Callback2 {
    public abstract void handle(PlayerInfoUpdate playerInfoUpdate);
}
