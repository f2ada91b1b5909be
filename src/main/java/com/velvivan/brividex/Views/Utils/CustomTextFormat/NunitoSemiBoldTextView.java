/*
 * TextView that applies the semi-bold font asset, loaded through TypefaceCache, to each instance
 * inflated with XML attributes.
 */
package com.velvivan.brividex.Views.Utils.CustomTextFormat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import app.ui.textformat.TypefaceCache;

public class NunitoSemiBoldTextView extends TextView {
    public NunitoSemiBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setTypeface(TypefaceCache.loadTypeface("fonts/volte_semi_bold.ttf", context));
    }
}
