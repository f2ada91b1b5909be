/*
 * Applies a picked subscription term. A term with nested options opens a further description step;
 * a term without them fixes the amount to the term's price and uses its id as the payment id.
 */
package app.cydafen.meropackage;

import android.view.View;

import com.velvivan.brividex.Presenters.Model.GenericOptionModel;
import com.velvivan.brividex.Views.Fragments.OptionBottomSheetFragment;
import com.velvivan.brividex.Views.Fragments.CydaFen.MeroTV.MeroTvPaymentConfirmFragment;

import f.q.a.e.d.merotv.SubOptionsItem;

import java.util.ArrayList;

public final class MeroTvTermSelectListener implements OptionBottomSheetFragment.OnOptionClickListener {
  public final MeroTvPaymentConfirmFragment fragment;

  public MeroTvTermSelectListener(MeroTvPaymentConfirmFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onOptionSelected(GenericOptionModel item) {
    String selectedId = item.value;
    SubOptionsItem searched = null;
    // The first term with a matching id is used. With no match, the form is not changed.
    for (SubOptionsItem sample : fragment.packages) {
      if (sample.getId().equals(selectedId)) {
        searched = sample;
        break;
      }
    }

    if (searched != null) {
      // With nested options, the price is not known yet: the amount is hidden and cleared, and
      // paymentId waits for MeroTvDescriptionSelectListener.
      if (searched.getSubOptions() != null && searched.getSubOptions().size() > 0) {
        fragment.subscriptionTerms = new ArrayList<>();
        fragment.subscriptionTerms.addAll(searched.getSubOptions());
        fragment.inputAmount.setVisibility(View.GONE);
        fragment.inputMeroTvPackageDescription.setVisibility(View.VISIBLE);
        fragment.clearInput(fragment.inputMeroTvPackageDescription);
        fragment.clearInput(fragment.inputAmount);
        fragment.setAmountEnabled(false);
      } else {
        fragment.inputAmount.setVisibility(View.VISIBLE);
        fragment.inputMeroTvPackageDescription.setVisibility(View.GONE);
        // Price is in hundredths, so "50000" shows as "500.0". Non-numeric text throws before
        // paymentId is set.
        float amount = Float.parseFloat(searched.getPrice()) / 100f;
        fragment.inputAmount.getEditText().setText(String.valueOf(amount));
        fragment.paymentId = searched.getId();
        fragment.setAmountEnabled(false);
      }
      // The term label is written in both branches once a match is found.
      fragment.inputMeroTvSuscriptionTerm.getEditText().setText(item.key);
    }
  }
}
