/*
 * Connects the views of the withdraw-money layout to fields of the fragment. The constructor looks
 * up each view id under the source view, checks its type and stores it on the target. A few views
 * are only looked up and checked, not stored. `unbind` nulls every stored field and clears the
 * target, so it can run only once per binding.
 */
package com.velvivan.brividex.Features.WithdrawMoneyNew.View;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NumitoBoldTextView;

import butterknife.internal.Utils;

public class WithdrawMoneyNewFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until `unbind` runs; `null` here means the bindings were already
     * cleared.
     */
    public WithdrawMoneyNewFragment target;

    /**
     * Every lookup runs at construction, so the layout under `source` must hold every id below.
     * ButterKnife's `findRequiredView` throws when an id is missing, and `castView` throws when
     * the view has another type.
     */
    public WithdrawMoneyNewFragment_ViewBinding(WithdrawMoneyNewFragment target, View source) {
        this.target = target;

        // The wrapper and its inner `EditText` are bound separately, so the fragment can reach the
        // text box without going through the layout.
        target.amountWrapper = Utils.castView(Utils.findRequiredView(source, R.id.withdrawMoneyAmountWrapper, "field 'amountWrapper'"), R.id.withdrawMoneyAmountWrapper, "field 'amountWrapper'", TextInputLayout.class);
        target.amountEdTxt = Utils.castView(Utils.findRequiredView(source, R.id.withdrawMoneyAmountEdTxt, "field 'amountEdTxt'"), R.id.withdrawMoneyAmountEdTxt, "field 'amountEdTxt'", EditText.class);
        // Looked up and type-checked only; the fragment keeps no field for it
        Utils.castView(Utils.findRequiredView(source, R.id.withdrawMoneyAgentNoWrapper, "field 'agentNoWrapper'"), R.id.withdrawMoneyAgentNoWrapper, "field 'agentNoWrapper'", TextInputLayout.class);
        target.agentNoEdTxt = Utils.castView(Utils.findRequiredView(source, R.id.withdrawMoneyAgentNoEdTxt, "field 'agentNoEdTxt'"), R.id.withdrawMoneyAgentNoEdTxt, "field 'agentNoEdTxt'", EditText.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.suggestedPayAmountRecyclerView, "field 'recyclerView'"), R.id.suggestedPayAmountRecyclerView, "field 'recyclerView'", RecyclerView.class);
        // This view and the next are stored as plain `View` with no cast, so any view type is
        // accepted for these ids.
        target.agentFinderBtnContainer = Utils.findRequiredView(source, R.id.withdrawMoneyAgentFindBtnContainer, "field 'agentFinderBtnContainer'");
        target.bottomSheetProceedContainer = Utils.findRequiredView(source, R.id.withdrawMoneyProceedBtnContainer, "field 'bottomSheetProceedContainer'");
        target.findAgentBtn = Utils.castView(Utils.findRequiredView(source, R.id.findAnAgentBtn, "field 'findAgentBtn'"), R.id.findAnAgentBtn, "field 'findAgentBtn'", Button.class);
        target.tv_scanAgentQrCode = Utils.castView(Utils.findRequiredView(source, R.id.tv_scanAgentQrCode, "field 'tv_scanAgentQrCode'"), R.id.tv_scanAgentQrCode, "field 'tv_scanAgentQrCode'", NumitoBoldTextView.class);
        target.addMoneyPromptNearbyTitleTxtView = Utils.castView(Utils.findRequiredView(source, R.id.addMoneyPromptNearbyTitleTxtView, "field 'addMoneyPromptNearbyTitleTxtView'"), R.id.addMoneyPromptNearbyTitleTxtView, "field 'addMoneyPromptNearbyTitleTxtView'", TextView.class);
        // Looked up and type-checked only; the fragment keeps no fields for them
        Utils.findRequiredView(source, R.id.serviceChargeMessageContainer, "field 'serviceChargeView'");
        Utils.castView(Utils.findRequiredView(source, R.id.serviceChargeMessageText, "field 'serviceChargeText'"), R.id.serviceChargeMessageText, "field 'serviceChargeText'", TextView.class);
        // The `CustomMaterialInput` fields are bound to different ids from the older amount and
        // agent-number boxes above, so both sets of inputs must exist in the layout.
        target.inputAmount = Utils.castView(Utils.findRequiredView(source, R.id.input_amount, "field 'inputAmount'"), R.id.input_amount, "field 'inputAmount'", CustomMaterialInput.class);
        target.inputAgentNumber = Utils.castView(Utils.findRequiredView(source, R.id.input_agent_number, "field 'inputAgentNumber'"), R.id.input_agent_number, "field 'inputAgentNumber'", CustomMaterialInput.class);
        target.proceedBtn = Utils.castView(Utils.findRequiredView(source, R.id.withdrawMoneyProceedBtn, "field 'proceedBtn'"), R.id.withdrawMoneyProceedBtn, "field 'proceedBtn'", CustomFloatingButton.class);
        target.favLayout = Utils.castView(Utils.findRequiredView(source, R.id.ln_favLayout, "field 'favLayout'"), R.id.ln_favLayout, "field 'favLayout'", LinearLayout.class);
        target.recentContainer = Utils.castView(Utils.findRequiredView(source, R.id.recentContainer, "field 'recentContainer'"), R.id.recentContainer, "field 'recentContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        WithdrawMoneyNewFragment target = this.target;
        // A second call fails loudly here instead of nulling fields on a fragment that may have
        // been bound again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the binding is marked spent even if a later
        // step fails.
        this.target = null;

        // Nulls exactly the fields the constructor assigned; the views that were only looked up
        // left nothing on the fragment to clear.
        target.amountWrapper = null;
        target.amountEdTxt = null;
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
        target.favLayout = null;
        target.recentContainer = null;
    }
}
