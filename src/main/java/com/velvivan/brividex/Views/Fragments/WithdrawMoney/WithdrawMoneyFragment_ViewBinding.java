/*
 * Connects WithdrawMoneyFragment's public view fields to the views of an inflated layout and
 * releases them again. The constructor looks up each view by resource id inside the source view
 * and casts it to the field's type. unbind later sets the same fields to null, so the two lists
 * must change together whenever a field is added or removed. A missing id, or a view of the wrong
 * type, makes the lookup throw, and the message quotes the field description, so the layout and
 * the fields must agree.
 */
package com.velvivan.brividex.Views.Fragments.WithdrawMoney;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NumitoBoldTextView;

/**
 * One instance covers one bind and unbind cycle. After unbind it cannot be reused.
 */
public class WithdrawMoneyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  public WithdrawMoneyFragment target;

  /**
   * source is the root of the fragment's layout, and every lookup below searches inside it, so it
   * must already be inflated when this runs.
   */
  public WithdrawMoneyFragment_ViewBinding(WithdrawMoneyFragment target, View source) {
    this.target = target;

    target.amountWrapper = Utils.castView(Utils.findRequiredView(source, R.id.withdrawMoneyAmountWrapper, "field 'amountWrapper'"), R.id.withdrawMoneyAmountWrapper, "field 'amountWrapper'", TextInputLayout.class);
    target.amountEdTxt = Utils.castView(Utils.findRequiredView(source, R.id.withdrawMoneyAmountEdTxt, "field 'amountEdTxt'"), R.id.withdrawMoneyAmountEdTxt, "field 'amountEdTxt'", EditText.class);
    target.agentNoWrapper = Utils.castView(Utils.findRequiredView(source, R.id.withdrawMoneyAgentNoWrapper, "field 'agentNoWrapper'"), R.id.withdrawMoneyAgentNoWrapper, "field 'agentNoWrapper'", TextInputLayout.class);
    target.agentNoEdTxt = Utils.castView(Utils.findRequiredView(source, R.id.withdrawMoneyAgentNoEdTxt, "field 'agentNoEdTxt'"), R.id.withdrawMoneyAgentNoEdTxt, "field 'agentNoEdTxt'", EditText.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.suggestedPayAmountRecyclerView, "field 'recyclerView'"), R.id.suggestedPayAmountRecyclerView, "field 'recyclerView'", RecyclerView.class);
    // These two containers are declared as plain View, so findRequiredView is enough and no cast
    // is needed.
    target.agentFinderBtnContainer = Utils.findRequiredView(source, R.id.withdrawMoneyAgentFindBtnContainer, "field 'agentFinderBtnContainer'");
    target.bottomSheetProceedContainer = Utils.findRequiredView(source, R.id.withdrawMoneyProceedBtnContainer, "field 'bottomSheetProceedContainer'");
    target.findAgentBtn = Utils.castView(Utils.findRequiredView(source, R.id.findAnAgentBtn, "field 'findAgentBtn'"), R.id.findAnAgentBtn, "field 'findAgentBtn'", Button.class);
    target.tv_scanAgentQrCode = Utils.castView(Utils.findRequiredView(source, R.id.tv_scanAgentQrCode, "field 'tv_scanAgentQrCode'"), R.id.tv_scanAgentQrCode, "field 'tv_scanAgentQrCode'", NumitoBoldTextView.class);
    target.addMoneyPromptNearbyTitleTxtView = Utils.castView(Utils.findRequiredView(source, R.id.addMoneyPromptNearbyTitleTxtView, "field 'addMoneyPromptNearbyTitleTxtView'"), R.id.addMoneyPromptNearbyTitleTxtView, "field 'addMoneyPromptNearbyTitleTxtView'", TextView.class);
    Utils.findRequiredView(source, R.id.serviceChargeMessageContainer, "field 'serviceChargeView'");
    TextView serviceChargeTextView = Utils.castView(Utils.findRequiredView(source, R.id.serviceChargeMessageText, "field 'serviceChargeText'"), R.id.serviceChargeMessageText, "field 'serviceChargeText'", TextView.class);
    // inputAmount and inputAgentNumber are CustomMaterialInput views with their own ids. They are
    // separate from the amount and agent-number EditText fields bound above.
    target.inputAmount = Utils.castView(Utils.findRequiredView(source, R.id.input_amount, "field 'inputAmount'"), R.id.input_amount, "field 'inputAmount'", CustomMaterialInput.class);
    target.inputAgentNumber = Utils.castView(Utils.findRequiredView(source, R.id.input_agent_number, "field 'inputAgentNumber'"), R.id.input_agent_number, "field 'inputAgentNumber'", CustomMaterialInput.class);
    target.proceedBtn = Utils.castView(Utils.findRequiredView(source, R.id.withdrawMoneyProceedBtn, "field 'proceedBtn'"), R.id.withdrawMoneyProceedBtn, "field 'proceedBtn'", CustomFloatingButton.class);
  }

  @Override
  public void unbind() {
    WithdrawMoneyFragment target = this.target;
    // The first call leaves this.target null, so any later call ends here with the exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding stops holding the fragment even if a later step
    // fails.
    this.target = null;

    // Nulling the fields drops the fragment's references to the old views, so the view hierarchy
    // can be released while the fragment object lives on.
    target.amountWrapper = null;
    target.amountEdTxt = null;
    target.agentNoWrapper = null;
    target.agentNoEdTxt = null;
    target.recyclerView = null;
    target.agentFinderBtnContainer = null;
    target.bottomSheetProceedContainer = null;
    target.findAgentBtn = null;
    target.tv_scanAgentQrCode = null;
    target.addMoneyPromptNearbyTitleTxtView = null;
    target.inputAmount = null;
    target.inputAgentNumber = null;
    target.proceedBtn = null;
  }
}
