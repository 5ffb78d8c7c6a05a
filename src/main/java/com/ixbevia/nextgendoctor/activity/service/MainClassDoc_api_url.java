package com.ixbevia.nextgendoctor.activity.service;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixbevia.nextgendoctor.activity.helper.DrDashBoardHelper;

public class MainClassDoc_api_url {

    private MainClassDoc_api_url() {
    }

    /**
     * Same short toast as DrDashBoardHelper.show_toast.
     */
    public static void show_toast(String _server_msg, Context context) {
        DrDashBoardHelper.show_toast(_server_msg, context);
    }

    /**
     * Call right after setting the full text. With viewMore true, once laid out, a text longer than
     * maxLine lines is cut to maxLine lines ending in "... " + expandText; tapping expandText shows
     * the whole text ending in the "Less" form of expandText ("See More" gives "See Less"), and
     * tapping that cuts it again. With viewMore false the whole text is shown with expandText.
     */
    public static void makeTextViewResizable(final TextView tv, final int maxLine, final String expandText, final boolean viewMore) {
        final CharSequence fullText = tv.getText();
        tv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                tv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                Layout layout = tv.getLayout();
                if (viewMore && (layout == null || layout.getLineCount() <= maxLine)) {
                    return;
                }
                showResized(tv, fullText, maxLine, expandText, viewMore);
            }
        });
    }

    private static void showResized(final TextView tv, final CharSequence fullText, final int maxLine, final String expandText, final boolean viewMore) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        final String label;
        if (viewMore) {
            label = expandText;
            // Room on the last kept line for "... " and the label.
            int end = Math.max(0, tv.getLayout().getLineEnd(maxLine - 1) - label.length() - 4);
            text.append(fullText.subSequence(0, end)).append("... ");
        } else {
            label = expandText.replace("More", "Less");
            text.append(fullText).append(" ");
        }
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (viewMore) {
                    showResized(tv, fullText, maxLine, expandText, false);
                } else {
                    tv.setText(fullText);
                    makeTextViewResizable(tv, maxLine, expandText.replace("Less", "More"), true);
                }
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(text, TextView.BufferType.SPANNABLE);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
