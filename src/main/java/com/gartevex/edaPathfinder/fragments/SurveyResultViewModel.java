/*
 * Supplies the score card texts: the total from the survey response and three fixed descriptions
 * of score bands. Each description is a coloured heading followed by its explanation.
 */
package com.gartevex.edaPathfinder.fragments;

import android.arch.lifecycle.ViewModel;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.gartevex.edaPathfinder.model.BaseResponse;

public class SurveyResultViewModel  extends ViewModel {

    /**
     * Set by SurveyResult before binding. totalScore reads it, so it must not be null by then.
     */
    BaseResponse response;

    public String totalScore() {
        return response.total;
    }

    public SpannableStringBuilder excellentDescription() {
        return getAttributeString("22-28 = Excellent:", " This score reflects high effectiveness in supporting 21st century learning.");
    }
    public SpannableStringBuilder adequateDescription() {
        return getAttributeString("14 - 21 = Adequate:", " This score reflects acceptable performance in supporting 21st century learning however there is room for improvement.");
    }
    public SpannableStringBuilder inadequateDescription() {
        return getAttributeString("0 - 13 = Inadequate:", " This score indicates an urgent need for change in order to support 21st century learning.");
    }

    // Heading in white, description in black
    public SpannableStringBuilder getAttributeString(String title, String message) {
        // For "22-28 = Excellent:" the title span covers indices 0 to 18 and the message span
        // starts at 18, so each colour ends where the other begins. Exclusive-exclusive spans do
        // not grow over text inserted at their edges.
        SpannableStringBuilder ssBuilder = new SpannableStringBuilder();
        ssBuilder.append(title);
        int start = 0;
        int end = ssBuilder.length();
        ssBuilder.setSpan(new ForegroundColorSpan(Color.WHITE), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        start = end;
        ssBuilder.append(message);
        end = ssBuilder.length();
        ssBuilder.setSpan(new ForegroundColorSpan(Color.BLACK), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssBuilder;
    }
}
