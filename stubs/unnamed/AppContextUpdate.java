// Stand-in for an unidentified library internal the tree names AppContextUpdate (an update whose source holds
// a payload): only the members the tree reads.
package unnamed;

public class AppContextUpdate {
    public Source source;

    public static class Source {
        public Object payload;
    }
}
