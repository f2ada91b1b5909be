/*
 * Assigns and releases the four view fields of a PayItemViewHolder. The constructor looks up each
 * field by id in the inflated item. Three are cast to their TextView or ImageView types, while the
 * container is taken as a plain View, so any view type passes for it. A missing id or a wrong type
 * throws during binding. unbind clears the holder reference, then the fields, and throws
 * IllegalStateException if called again.
 */
package com.velvivan.brividex.Views.Components.ViewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class PayItemViewHolder_ViewBinding implements Unbinder {

    public PayItemViewHolder target;

    public PayItemViewHolder_ViewBinding(PayItemViewHolder target, View source) {
        this.target = target;

        target.itemNameTxtView = Utils.castView(Utils.findRequiredView(source, R.id.payItemNameTxtView, "field 'itemNameTxtView'"), R.id.payItemNameTxtView, "field 'itemNameTxtView'", TextView.class);
        target.itemExtraTxtView = Utils.castView(Utils.findRequiredView(source, R.id.payItemExtraTxtView, "field 'itemExtraTxtView'"), R.id.payItemExtraTxtView, "field 'itemExtraTxtView'", TextView.class);
        target.itemImageIconView = Utils.castView(Utils.findRequiredView(source, R.id.payItemIconImgView, "field 'itemImageIconView'"), R.id.payItemIconImgView, "field 'itemImageIconView'", ImageView.class);
        // No cast is needed, because findRequiredView already returns View, the field's declared
        // type.
        target.view = Utils.findRequiredView(source, R.id.payItemContainer, "field 'view'");
    }

    @Override
    public void unbind() {
        PayItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemNameTxtView = null;
        target.itemExtraTxtView = null;
        target.itemImageIconView = null;
        target.view = null;
    }
}
