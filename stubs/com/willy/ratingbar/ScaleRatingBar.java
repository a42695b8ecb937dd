// Stand-in for the rating bar widget library's ScaleRatingBar (com.willy.ratingbar; no registry serves it):
// a row of five star views tagged 1..5 whose fill follows the rating. Only the members the app's
// CustomRatingView uses.
package com.willy.ratingbar;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.RatingChangeListener;

public class ScaleRatingBar extends LinearLayout {
    protected String mRunnableToken;
    protected Handler mHandler;
    protected List<View> mPartialViews = new ArrayList<>();
    private float rating;
    private float stepSize = 1f;

    public ScaleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int size = (int) (32 * context.getResources().getDisplayMetrics().density);
        for (int i = 1; i <= 5; i++) {
            ImageView star = new ImageView(context);
            star.setImageResource(android.R.drawable.btn_star_big_on);
            star.setTag(i);
            addView(star, new LayoutParams(size, size));
            mPartialViews.add(star);
        }
        setRating(0f);
    }

    public float getRating() {
        return rating;
    }

    /**
     * The rating is not clamped, unlike the library; a rating of 2.5 fully lights stars 1 to 3.
     */
    public void setRating(float rating) {
        this.rating = rating;
        for (View star : mPartialViews) {
            star.setAlpha((Integer) star.getTag() <= Math.ceil(rating) ? 1f : 0.3f);
        }
    }

    public float getStepSize() {
        return stepSize;
    }

    public void setStepSize(float stepSize) {
        this.stepSize = stepSize;
    }

    /**
     * The listener is ignored here, while the library calls it on each rating change.
     */
    public void setOnRatingChangeListener(RatingChangeListener listener) {
    }
}
