/*
 * TextView that applies the bold font asset, loaded through TypefaceCache, to each instance
 * inflated with XML attributes.
 */
package com.velvivan.brividex.Views.Utils.CustomTextFormat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import app.ui.textformat.TypefaceCache;

public class NumitoBoldTextView extends TextView {
    public NumitoBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setTypeface(TypefaceCache.loadTypeface("fonts/volte_bold.ttf", context));
    }
}
