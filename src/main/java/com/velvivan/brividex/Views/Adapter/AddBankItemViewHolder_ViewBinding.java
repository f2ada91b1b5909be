/*
 * Looks up the three views of an AddBankItemViewHolder by id in the source view and stores them in
 * the holder's fields. unbind sets those fields back to null.
 */
package com.velvivan.brividex.Views.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.Utils;

public class AddBankItemViewHolder_ViewBinding implements Unbinder {
    public AddBankItemViewHolder target;

    public AddBankItemViewHolder_ViewBinding(AddBankItemViewHolder target, View source) {
        this.target = target;

        // findRequiredView fails when the id is not in the source view, and castView fails when
        // the view has another type. The quoted field name is used to identify the field in those
        // failures.
        target.container = Utils.castView(Utils.findRequiredView(source, R.id.root_container, "field 'container'"), R.id.root_container, "field 'container'", LinearLayout.class);
        target.clAddBank = Utils.castView(Utils.findRequiredView(source, R.id.cl_add_bank, "field 'clAddBank'"), R.id.cl_add_bank, "field 'clAddBank'", ConstraintLayout.class);
        target.tvClicKable = Utils.castView(Utils.findRequiredView(source, R.id.tv_clicKable, "field 'tvClicKable'"), R.id.tv_clicKable, "field 'tvClicKable'", TextView.class);
    }


    @Override
    public void unbind() {
        AddBankItemViewHolder target = this.target;
        // Unbinding works only once. The target is cleared first, so a second call finds null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
        target.clAddBank = null;
        target.tvClicKable = null;
    }
}
