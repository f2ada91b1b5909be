/*
 * Binds the input fragment's annotated views: the constructor looks up each id in the source view,
 * casts it to the field's type and assigns it to the fragment's public field. It also wires the
 * proceed button. unbind clears those fields and the button listener, and may be called only once.
 */
package com.velvivan.brividex.Features.addMoney.debitCreditCard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

public class DebitCreditCardUserInputFragment_ViewBinding implements Unbinder {
  public DebitCreditCardUserInputFragment target;

  public View viewProceedBtn;

  public DebitCreditCardUserInputFragment_ViewBinding(
      final DebitCreditCardUserInputFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once if the layout lacks the id; the quoted text names the field
    // in that error.
    view = Utils.findRequiredView(source, R.id.suggestedPayAmountRecyclerView, "field 'denoRecycler'");
    target.denoRecycler = Utils.castView(view, R.id.suggestedPayAmountRecyclerView, "field 'denoRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.input_amount, "field 'inputAmount'");
    target.inputAmount = Utils.castView(view, R.id.input_amount, "field 'inputAmount'", CustomMaterialInput.class);
    view = Utils.findRequiredView(source, R.id.proceedBtn, "field 'proceedBtn' and method 'onProceedClicked'");
    target.proceedBtn = Utils.castView(view, R.id.proceedBtn, "field 'proceedBtn'", CustomFloatingButton.class);
    // Kept so unbind can remove the click listener.
    viewProceedBtn = view;
    // The debouncing listener ignores rapid repeat taps. A tap opens the completion screen through
    // the fragment's listener with no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.listener.openCompletionScreen(null);
      }
    });
    view = Utils.findRequiredView(source, R.id.amountLayout, "field 'amountLayout'");
    target.amountLayout = Utils.castView(view, R.id.amountLayout, "field 'amountLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.input_available_cards, "field 'inputAvailableCards'");
    target.inputAvailableCards = Utils.castView(view, R.id.input_available_cards, "field 'inputAvailableCards'", CustomMaterialInput.class);
    view = Utils.findRequiredView(source, R.id.recentContainer, "field 'recentContainer'");
    target.recentContainer = Utils.castView(view, R.id.recentContainer, "field 'recentContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ln_favLayout, "field 'favLayout'");
    target.favLayout = Utils.castView(view, R.id.ln_favLayout, "field 'favLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DebitCreditCardUserInputFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.denoRecycler = null;
    target.inputAmount = null;
    target.proceedBtn = null;
    target.amountLayout = null;
    target.inputAvailableCards = null;
    target.recentContainer = null;
    target.favLayout = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    viewProceedBtn.setOnClickListener(null);
    viewProceedBtn = null;
  }
}
