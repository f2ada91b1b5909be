/*
 * Binds the snackbar sheet's title view to its fragment by id and type, and fails if the layout
 * lacks it. unbind clears the field and throws if called a second time.
 */
package com.velvivan.brividex.OnBoarding.View.Fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class SnackbarBottomSheetFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which marks this binding as used.
     */
    public SnackbarBottomSheetFragment target;

    public SnackbarBottomSheetFragment_ViewBinding(SnackbarBottomSheetFragment target, View source) {
        this.target = target;

        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        SnackbarBottomSheetFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
    }
}
