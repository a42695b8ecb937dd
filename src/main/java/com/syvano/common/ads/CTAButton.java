/*
 * Styles a MaterialButton for ad calls to action from the current theme, falling back to app
 * resources. Tint, ripple, corner radius and the round flag are each read through
 * ViewUtils4.resolveAttributeData, where a result of zero counts as unset and selects the resource
 * default. The constructor then applies these values and the font, so each button is styled once,
 * when it is created.
 */
package com.syvano.common.ads;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.button.MaterialButton;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;

import unnamed.ViewUtils4;

public class CTAButton extends MaterialButton {
    public CTAButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        int ctaBackgroundTintDefault = context.getColor(R.color.com_syvano_ads_ctaBackgroundTintDefault);
        int ctaButtonBackgroundTintCustom = ViewUtils4.resolveAttributeData(context, R.attr.com_syvano_ads_ctaButtonBackgroundTint);
        final int backgroundTint = ctaButtonBackgroundTintCustom != 0 ? ctaButtonBackgroundTintCustom : ctaBackgroundTintDefault;

        int ctaButtonRippleColorDefault = context.getColor(R.color.com_syvano_ads_ctaButtonRippleColorDefault);
        int ctaButtonRippleColorCustom = ViewUtils4.resolveAttributeData(context, R.attr.com_syvano_ads_ctaButtonRippleColor);
        final int ripple = ctaButtonRippleColorCustom != 0 ? ctaButtonRippleColorCustom : ctaButtonRippleColorDefault;

        int ctaButtonCornerRadiusDefault = context.getResources().getDimensionPixelSize(R.dimen.com_syvano_ads_ctaButtonCornerRadiusDefault);
        int ctaButtonCornerRadiusCustom = ViewUtils4.resolveAttributeData(context, R.attr.com_syvano_ads_ctaButtonCornerRadius);
        // The custom value is complex dimension data, so it is converted with the display metrics;
        // an 8dp radius at density 2 becomes 16 px.
        final int ctaButtonCornerRadius = ctaButtonCornerRadiusCustom != 0 ? TypedValue.complexToDimensionPixelSize(ctaButtonCornerRadiusCustom, context.getResources().getDisplayMetrics()) : ctaButtonCornerRadiusDefault;

        boolean ctaButtonIsRoundDefault = context.getResources().getBoolean(R.bool.com_syvano_ads_ctaButtonIsRoundDefault);
        boolean ctaButtonIsRoundCustom = ViewUtils4.resolveAttributeData(context, R.attr.com_syvano_ads_ctaButtonIsRound) != 0;
        // The theme attribute can only switch rounding on; a false attribute reads as 0 and falls
        // back to the resource default.
        final boolean ctaButtonIsRound = ctaButtonIsRoundCustom ? true : ctaButtonIsRoundDefault;

        int ctaFontResId = ViewUtils4.resolveCtaFontResourceId(context);
        if (ctaFontResId == 0)
            ctaFontResId = ViewUtils4.resolveCtaFontResourceId(context);

        final Typeface ctaFontFamily = ctaFontResId != 0 ? ResourcesCompat.getFont(context, ctaFontResId) : null;


        ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(backgroundTint));
        setRippleColor(ColorStateList.valueOf(ripple));
        // Round buttons get a fixed 100dp radius in place of the corner radius dimension.
        if (ctaButtonIsRound)
            setCornerRadius(ViewUtils4.dpToPx(context, 100.0F));
        else setCornerRadius(ctaButtonCornerRadius);

        // Without a resolved font, the button keeps its inherited typeface.
        if (ctaFontFamily != null) {
            setTypeface(ctaFontFamily);
        }
    }


}
