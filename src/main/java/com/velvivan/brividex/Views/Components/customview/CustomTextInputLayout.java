/*
 * Extends TextInputLayout with two ways to set an error. setErrorText passes the text straight to
 * the base class. The overridden setError also shows or hides the child at index 1, depending on
 * whether the error text is blank.
 */
package com.velvivan.brividex.Views.Components.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

public class CustomTextInputLayout extends TextInputLayout {

    public CustomTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public final void initialize() {

    }

    /**
     * Sets the error without changing the visibility of the error view.
     *
     * @param error Error string
     */
    public void setErrorText(final CharSequence error) {
        super.setError(error);
    }

    @Override
    public void setError(final CharSequence error) {
        super.setError(error);

        // If the layout has fewer than two children this is null and only the base setError runs.
        final View errorView = getChildAt(1);
        if (errorView != null) {
            // null, "" and whitespace-only text such as "  " all hide the child; any other text
            // shows it.
            if (error == null || "".equals(error.toString().trim())) {
                errorView.setVisibility(GONE);
            } else {
                errorView.setVisibility(VISIBLE);
            }
        }
    }
}
