/*
 * Binds the card-list fragment's RecyclerView from the source view by id; unbind clears the field
 * and throws on a second call.
 */
package com.velvivan.brividex.Features.addMoney.debitCreditCard;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class FragmentDebitCreditCardList_ViewBinding implements Unbinder {
  public FragmentDebitCreditCardList target;

  public FragmentDebitCreditCardList_ViewBinding(
      FragmentDebitCreditCardList target, View source) {
    this.target = target;

    View view;
    // Fails at once if the layout has no rv_available_cards view.
    view = Utils.findRequiredView(source, R.id.rv_available_cards, "field 'rvAvailableCards'");
    target.rvAvailableCards = Utils.castView(view, R.id.rv_available_cards, "field 'rvAvailableCards'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentDebitCreditCardList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAvailableCards = null;
  }
}
