// Stand-in for Meta Audience Network's view-parent API (com.facebook.ads.internal.api.AdComponentViewParentApi):
// the SDK is not served; the calls an ad component's frame layout hands to its delegate.
package com.facebook.ads.internal.api;

import android.view.View;
import android.view.ViewGroup;

public interface AdComponentViewParentApi {
    void setLayoutParams(ViewGroup.LayoutParams layoutParams);

    void addView(View view);

    void addView(View view, int index);

    void addView(View view, int width, int height);

    void addView(View view, ViewGroup.LayoutParams layoutParams);

    void addView(View view, int index, ViewGroup.LayoutParams layoutParams);

    void onVisibilityChanged(View changedView, int visibility);

    void onWindowFocusChanged(boolean hasWindowFocus);

    void setMeasuredDimension(int measuredWidth, int measuredHeight);

    void onAttachedToWindow();

    void onDetachedFromWindow();

    void onMeasure(int widthMeasureSpec, int heightMeasureSpec);

    void bringChildToFront(View child);
}
