/*
 * Looks up a GenericBottomSheetAdapter row holder's container and title views by id and stores
 * them in its fields. unbind sets them back to null.
 */
package com.velvivan.brividex.Views.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.Utils;

public class GenericBottomSheetAdapter$ViewHolder_ViewBinding implements Unbinder {
    public GenericBottomSheetAdapter.ViewHolder target;

    public GenericBottomSheetAdapter$ViewHolder_ViewBinding(GenericBottomSheetAdapter.ViewHolder target, View source) {
        this.target = target;

        // Fails if R.id.container is missing from the row view or is not a ConstraintLayout, which
        // names the field in the error.
        target.container = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", ConstraintLayout.class);
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    }


    @Override
    public void unbind() {
        GenericBottomSheetAdapter.ViewHolder target = this.target;
        // A second unbind throws because the first one cleared target before clearing the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
        target.tvTitle = null;
    }
}
