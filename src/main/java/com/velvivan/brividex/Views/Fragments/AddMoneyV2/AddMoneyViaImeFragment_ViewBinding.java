/*
 * Binds the IME add-money form's fields onto AddMoneyViaImeFragment and validates the form when
 * the add-money button is tapped. A valid tap passes the ICN and amount to the completion screen
 * in a Bundle under icnNumber and icnAmount, then starts a cash-in transaction. An invalid tap
 * shows inline error texts instead. unbind() releases the fields and the click listener and may be
 * called only once.
 */
package com.velvivan.brividex.Views.Fragments.AddMoneyV2;


import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

import app.util.AppUtils;
import app.transaction.cashin.CashinTransaction;

public class AddMoneyViaImeFragment_ViewBinding implements Unbinder {
  public AddMoneyViaImeFragment target;

  public View addMoneyButton;

  public AddMoneyViaImeFragment_ViewBinding(final AddMoneyViaImeFragment target, View source) {
    this.target = target;

    View view;
    Utils.castView(Utils.findRequiredView(source, R.id.addMoneyPromptNearbyTitleTxtView, "field 'nearByAgentTitle'"),
        R.id.addMoneyPromptNearbyTitleTxtView, "field 'nearByAgentTitle'", TextView.class);
    // Each lookup fails at bind time if the id is missing, and castView checks that the view has
    // the expected type.
    view = Utils.findRequiredView(source, R.id.et_ime_control_number, "field 'etImeControlNumber'");
    target.etImeControlNumber = Utils.castView(view, R.id.et_ime_control_number, "field 'etImeControlNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_amount, "field 'etAmount'");
    target.etAmount = Utils.castView(view, R.id.et_amount, "field 'etAmount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_ime_control_error, "field 'tvImeControlError'");
    target.tvImeControlError = Utils.castView(view, R.id.tv_ime_control_error, "field 'tvImeControlError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_amount_err, "field 'amountErr'");
    target.amountErr = Utils.castView(view, R.id.et_amount_err, "field 'amountErr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ime_add_money, "method 'onAddMoneyClick'");
    addMoneyButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Offline taps show a toast and return before any validation or error text changes.
        if (!AppUtils.isNetworkConnected(target.getActivity())) {
          AppUtils.showToast(target.getActivity(), "It seems that you are not connected to internet.");
          return;
        }

        boolean isImeControlValid = false;
        boolean isAmountValid = false;
        String imeControlNumber = target.etImeControlNumber.getText().toString();
        // An ICN that is empty or longer than 20 characters shows the invalid-digit error, and 1
        // to 20 characters pass; for example 20 characters pass and 21 fail.
        if (imeControlNumber.isEmpty()) {
          target.tvImeControlError.setVisibility(View.VISIBLE);
          target.tvImeControlError.setText(target.getString(R.string.ime_control_invalid_digit));
        } else if (imeControlNumber.length() <= 20) {
          isImeControlValid = true;
          target.tvImeControlError.setVisibility(View.GONE);
          target.tvImeControlError.setText(" ");
        } else if (imeControlNumber.length() > 20) {
          target.tvImeControlError.setVisibility(View.VISIBLE);
          target.tvImeControlError.setText(target.getString(R.string.ime_control_invalid_digit));
        }

        // The amount is checked only after the ICN passes, so with an invalid ICN the amount error
        // keeps its previous state. Any non-empty text counts as a valid amount.
        if (isImeControlValid) {
          if (target.etAmount.getText().toString().length() > 0) {
            isAmountValid = true;
            target.amountErr.setVisibility(View.GONE);
            target.amountErr.setText("");
          } else {
            isAmountValid = false;
            target.amountErr.setVisibility(View.VISIBLE);
            target.amountErr.setText(target.getString(R.string.err_valid_amount));
          }
        }
        if (isImeControlValid && isAmountValid) {
          String amount = target.etAmount.getText().toString();
          // Stored on the fragment so that its review screen can show the ICN row later.
          target.imeControlNumber = target.etImeControlNumber.getText().toString();
          Bundle bundle = new Bundle();
          bundle.putString("icnNumber", target.imeControlNumber);
          bundle.putString("icnAmount", amount);

          // The completion screen opens before the cash-in transaction is initiated. getInstance()
          // supplies the transaction object whose static instance the fragment's onViewCreated()
          // clears.
          target.listener.openCompletionScreen(bundle);

          CashinTransaction.getInstance().initiate(amount, "IME Money Transfer",
              "IME Money Transfer");
        }
      }
    });
  }

  @Override
  public void unbind() {
    AddMoneyViaImeFragment target = this.target;
    // A second unbind() finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etImeControlNumber = null;
    target.etAmount = null;
    target.tvImeControlError = null;
    target.amountErr = null;

    addMoneyButton.setOnClickListener(null);
    addMoneyButton = null;
  }
}
