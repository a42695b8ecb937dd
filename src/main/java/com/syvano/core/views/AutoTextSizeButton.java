/*
 * Material button that, when its styled attributes enable it, shrinks its text one pixel at a
 * time. It stops when the last allowed line is no longer ellipsized or a minimum size is reached.
 * Each styled constructor reads the on/off flag and the maximum and minimum sizes, then clamps the
 * starting size to the maximum. onMeasure does the shrinking by measuring itself again.
 */
package com.syvano.core.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;


import unnamed.AttributeIds;
import unnamed.ViewUtils4;

@Keep
public class AutoTextSizeButton extends MaterialButton {
    private final boolean isAutoSizeEnabled;
    private final int autoSizeMaxTextSize;
    private final int autoSizeMinTextSize;

    public AutoTextSizeButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, AttributeIds.PRIMARY_ATTR_IDS);
        // Index 2 must equal 1 to turn resizing on. Index 0 is the maximum, defaulting to the
        // current size. Index 1 is the minimum, defaulting to 12sp in pixels, which is 24 px at a
        // scaled density of 2.
        this.isAutoSizeEnabled = ta.getInt(2, 0) == 1;
        this.autoSizeMaxTextSize = ta.getDimensionPixelSize(0, (int) getTextSize());
        this.autoSizeMinTextSize = ta.getDimensionPixelSize(1, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics()));
        ta.recycle();
        
        // For example, a 40 px starting size with a 32 px maximum starts at 32 px.
        if (this.isAutoSizeEnabled && getTextSize() > this.autoSizeMaxTextSize) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, this.autoSizeMaxTextSize);
        }
    }

    public AutoTextSizeButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, AttributeIds.PRIMARY_ATTR_IDS);
        this.isAutoSizeEnabled = ta.getInt(2, 0) == 1;
        this.autoSizeMaxTextSize = ta.getDimensionPixelSize(0, (int) getTextSize());
        this.autoSizeMinTextSize = ta.getDimensionPixelSize(1, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics()));
        ta.recycle();

        if (this.isAutoSizeEnabled && getTextSize() > this.autoSizeMaxTextSize) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, this.autoSizeMaxTextSize);
        }
    }

    public AutoTextSizeButton(@NonNull Context context) {
        super(context, null);
        // Built from code alone, without attributes, the button never resizes.
        this.isAutoSizeEnabled = false;
        this.autoSizeMaxTextSize = 0;
        this.autoSizeMinTextSize = 0;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (this.isAutoSizeEnabled) {
            Layout textLayout = getLayout();
            if (textLayout != null) {
                int numLines = textLayout.getLineCount();
                int numMaxLines = getMaxLines();
                // Shrinking runs only when the layout holds at least maxLines lines and the last
                // line is ellipsized.
                if (numLines >= numMaxLines) {
                    if (textLayout.getEllipsisCount(numLines - 1) > 0) {
                        float textSize = getTextSize();
                        if (getTextSize() > this.autoSizeMinTextSize) {
                            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize - 1);
                            // measure calls back into onMeasure, so this repeats one pixel per
                            // pass. From 30 px with a 24 px minimum it can take six passes to
                            // reach 24 px. Nothing in this class raises the size again when more
                            // room appears.
                            measure(widthMeasureSpec, heightMeasureSpec);
                        }
                    }
                }
            }
        }
    }

}
