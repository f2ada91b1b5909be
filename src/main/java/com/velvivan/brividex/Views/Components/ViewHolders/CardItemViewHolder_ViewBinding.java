/*
 * Looks up and type-checks the four views of CardItemViewHolder under a row, and unbind nulls
 * them. unbind works once, as it clears target and throws when target is already null.
 */
package com.velvivan.brividex.Views.Components.ViewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class CardItemViewHolder_ViewBinding implements Unbinder {
    public CardItemViewHolder target;

    public CardItemViewHolder_ViewBinding(CardItemViewHolder target, View source) {
        this.target = target;

        target.cardName = Utils.castView(Utils.findRequiredView(source, R.id.tv_cardName, "field 'cardName'"), R.id.tv_cardName, "field 'cardName'", TextView.class);
        target.cardDescription = Utils.castView(Utils.findRequiredView(source, R.id.tv_cardDescription, "field 'cardDescription'"), R.id.tv_cardDescription, "field 'cardDescription'", TextView.class);
        target.cardLogo = Utils.castView(Utils.findRequiredView(source, R.id.iv_cardLogo, "field 'cardLogo'"), R.id.iv_cardLogo, "field 'cardLogo'", ImageView.class);
        // Fails with the field name in its message unless the view with this id is a RadioButton.
        target.bankChecked = Utils.castView(Utils.findRequiredView(source, R.id.rb_bankChecked, "field 'bankChecked'"), R.id.rb_bankChecked, "field 'bankChecked'", RadioButton.class);
    }

    @Override
    public void unbind() {
        CardItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // v is left alone, since this binding never set it.
        target.cardName = null;
        target.cardDescription = null;
        target.cardLogo = null;
        target.bankChecked = null;
    }
}
