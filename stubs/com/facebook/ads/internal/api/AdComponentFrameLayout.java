// Stand-in for Meta Audience Network's ad component frame layout (com.facebook.ads.internal.api.AdComponentFrameLayout):
// the SDK is not served. The accessors run the FrameLayout implementation of each call, which this
// stand-in does not override.
package com.facebook.ads.internal.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Gives static access to FrameLayout's protected measuring and window callbacks and to its public
 * layout and child-view calls on a given layout, each accessor passing its arguments on unchanged.
 */
public class AdComponentFrameLayout extends FrameLayout {
    public AdComponentFrameLayout(Context context) {
        super(context);
    }

    public static void access$001(AdComponentFrameLayout layout, ViewGroup.LayoutParams layoutParams) {
        layout.setLayoutParams(layoutParams);
    }

    public static void access$101(AdComponentFrameLayout layout, int widthMeasureSpec, int heightMeasureSpec) {
        layout.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public static void access$201(AdComponentFrameLayout layout) {
        layout.onAttachedToWindow();
    }

    public static void access$301(AdComponentFrameLayout layout) {
        layout.onDetachedFromWindow();
    }

    public static void access$401(AdComponentFrameLayout layout, int measuredWidth, int measuredHeight) {
        layout.setMeasuredDimension(measuredWidth, measuredHeight);
    }

    public static void access$501(AdComponentFrameLayout layout, View child) {
        layout.bringChildToFront(child);
    }

    public static void access$601(AdComponentFrameLayout layout, boolean hasWindowFocus) {
        layout.onWindowFocusChanged(hasWindowFocus);
    }

    public static void access$701(AdComponentFrameLayout layout, View changedView, int visibility) {
        layout.onVisibilityChanged(changedView, visibility);
    }

    public static void access$801(AdComponentFrameLayout layout, View view, int index, ViewGroup.LayoutParams layoutParams) {
        layout.addView(view, index, layoutParams);
    }

    public static void access$901(AdComponentFrameLayout layout, View view) {
        layout.addView(view);
    }

    public static void access$1001(AdComponentFrameLayout layout, View view, int index) {
        layout.addView(view, index);
    }

    public static void access$1101(AdComponentFrameLayout layout, View view, ViewGroup.LayoutParams layoutParams) {
        layout.addView(view, layoutParams);
    }

    public static void access$1201(AdComponentFrameLayout layout, View view, int width, int height) {
        layout.addView(view, width, height);
    }
}
