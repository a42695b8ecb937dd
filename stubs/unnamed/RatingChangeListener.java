// Stand-in for the rating bar widget library's rating-change listener (no registry serves the library),
// under the name the app's code gives it.
package unnamed;

public interface RatingChangeListener {
    void onRatingChanged(float rating);
}
