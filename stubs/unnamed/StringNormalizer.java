// Stand-in for an unidentified ad SDK internal the tree names StringNormalizer: only the member the tree
// calls; it gives the text back as it is.
package unnamed;

public class StringNormalizer {
    public static String normalize(String text) {
        return text;
    }
}
