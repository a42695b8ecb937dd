/*
 * Frame layout that caps its measured size at a styled maximum and at the screen size less 24dp.
 * onMeasure shrinks the parent's width and height specs to those targets, keeping each spec's
 * mode, before FrameLayout measures the children.
 */
package com.syvano.core.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import unnamed.AppUtils;
import unnamed.AttributeIds;
import unnamed.ViewUtils4;

public class BGNMaxWidthFrameLayout extends FrameLayout {

    private int maxWidth, maxHeight;

    public BGNMaxWidthFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Read the view's attributes.
        TypedArray a = context.obtainStyledAttributes(attrs, AttributeIds.SECONDARY_ATTR_IDS);
        readAttributes(context, a);
        a.recycle();
    }
    private int getScreenWidth() {
        // For example, a 1080 px wide screen at density 3 leaves 1080 − 72 = 1008 px.
        return getContext().getResources().getDisplayMetrics().widthPixels - ViewUtils4.dpToPx(getContext(), 24f);
    }

    private int getScreenHeight() {
        return getContext().getResources().getDisplayMetrics().heightPixels - ViewUtils4.dpToPx(getContext(), 24f);
    }

    private int getTargetWidth() {
        return Math.min(getScreenWidth(), maxWidth);
    }

    private int getTargetHeight() {
        return Math.min(getScreenHeight(), maxHeight);
    }

    /**
     * Index 1 of the styled array is the maximum width and index 0 the maximum height; both
     * default to 400dp in pixels.
     */
    private void readAttributes(Context ctx, TypedArray ta) {
        // The maximum allowed dimensions.
        maxWidth = ta.getDimensionPixelSize(1, ViewUtils4.dpToPx(ctx, 400));
        maxHeight = ta.getDimensionPixelSize(0, ViewUtils4.dpToPx(ctx, 400));
    }

    /**
     * Each spec keeps its mode, so under UNSPECIFIED, where FrameLayout ignores the spec size, the
     * caps have no effect. With a 1008 px target and 1200 px offered as AT_MOST, the spec becomes
     * AT_MOST 1008.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AppUtils instance = AppUtils.instance;
        // Measure the view.
        super.onMeasure(MeasureSpec.makeMeasureSpec(Math.max(0, Math.min(MeasureSpec.getSize(widthMeasureSpec), getTargetWidth())),
                            MeasureSpec.getMode(widthMeasureSpec)), MeasureSpec.makeMeasureSpec(Math.max(0, Math.min(MeasureSpec.getSize(heightMeasureSpec), getTargetHeight())),
                MeasureSpec.getMode(heightMeasureSpec)));
    }

}
