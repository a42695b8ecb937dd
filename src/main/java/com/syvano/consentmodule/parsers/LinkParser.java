/*
 * Makes configured phrases in a text clickable: parse reads the link items from the text data,
 * finds each item's phrase and wraps it in a URL span. Clicking a span opens its URL and then
 * passes the item's key to the optional listener.
 */
package com.syvano.consentmodule.parsers;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callbacks.LinkClickListener;

import models.LinkItem;
import models.TextData;

import parsing.TextParser;

import java.util.List;

public class LinkParser extends TextParser {
    private final LinkClickListener listener;

    public LinkParser(@Nullable LinkClickListener listener) {
        this.listener = listener;
    }

    @Override
    public CharSequence parse(Context context, TextData callbackPostData, CharSequence text) {
        List<LinkItem> links = callbackPostData.getLinks();

        // With no links the input is returned unchanged, without copying it into a builder.
        if (links == null || links.size() == 0)
            return text;

        SpannableStringBuilder modifiedText = new SpannableStringBuilder(text);
        String textString = text.toString();

        for (LinkItem link : links) {
            String searchValue = link.getText();
            String charSequenceUrl = link.getUrl();

            // Only the first occurrence is linked: in "Terms and Terms" the span covers 0 to 5.
            // Items whose URL is empty are skipped.
            int foundIndex = textString.indexOf(searchValue);
            if (foundIndex == -1 || TextUtils.isEmpty(charSequenceUrl))
                continue;

            int endIndex = foundIndex + searchValue.length();

            URLSpan linkSpan = new URLSpan(charSequenceUrl) {
                @Override
                public void onClick(@NonNull View widget) {
                    // The default URL handling runs first. The key is reported only when both the
                    // listener and the key are present.
                    super.onClick(widget);

                    if (listener != null && !TextUtils.isEmpty(link.getKey())) {
                        listener.onLinkClicked(link.getKey());
                    }
                }
            };

            // Exclusive bounds keep text inserted at either edge outside the link.
            modifiedText.setSpan(linkSpan, foundIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return modifiedText;
    }
}
