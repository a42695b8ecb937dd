// Stand-in for the player holder of the media SDK the tree's DispatchTask2 default case comes from, under the name the tree gives it.
package unnamed;

public class PlayerHolder {
    public Player player;

    public static class Player {
        public Object sessionCallback;
    }
}
