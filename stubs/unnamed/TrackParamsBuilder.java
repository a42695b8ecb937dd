// Stand-in for BidMachine's track selection parameters builder, under the name the tree gives it.
package unnamed;

public class TrackParamsBuilder {
    public int ignoredTextSelectionFlags;
    public boolean selectUndeterminedTextLanguage;

    public TrackParamsBuilder(TrackParams params) {
    }

    public void clearOverridesOfType(int trackType) {
    }

    public void enableTrackType(int trackType) {
    }

    public void setPreferredTextLanguages(String[] languages) {
    }
}
