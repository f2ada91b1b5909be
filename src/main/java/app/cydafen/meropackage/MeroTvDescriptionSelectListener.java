/*
 * Fills the package fields when the user picks an option in the bottom sheet. It finds the
 * subscription term whose id matches the option's value, shows and fills the amount and
 * description inputs, records the payment id, and locks the amount.
 */
package app.cydafen.meropackage;

import android.view.View;

import com.velvivan.brividex.Presenters.Model.GenericOptionModel;
import com.velvivan.brividex.Views.Fragments.OptionBottomSheetFragment;
import com.velvivan.brividex.Views.Fragments.CydaFen.MeroTV.MeroTvPaymentConfirmFragment;

import f.q.a.e.d.merotv.SubOptionsDetailItem;

public final class MeroTvDescriptionSelectListener implements OptionBottomSheetFragment.OnOptionClickListener {
  public final MeroTvPaymentConfirmFragment fragment;

  public MeroTvDescriptionSelectListener(MeroTvPaymentConfirmFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onOptionSelected(GenericOptionModel item) {
    String selectedId = item.value;
    SubOptionsDetailItem searched = null;
    // The loop takes the first term with a matching id. A null selected id matches nothing.
    for (SubOptionsDetailItem sample : fragment.subscriptionTerms) {
      if (sample.getId().equals(selectedId)) {
        searched = sample;
        break;
      }
    }

    // With no match, the fields and paymentId keep their earlier state.
    if (searched != null) {
      fragment.inputAmount.setVisibility(View.VISIBLE);
      fragment.inputMeroTvPackageDescription.setVisibility(View.VISIBLE);
      // price is given in hundredths of the displayed amount
      float amount = Float.parseFloat(searched.getPrice()) / 100f;
      // For example, the price "49900" is shown as "499.0".
      fragment.inputAmount.getEditText().setText(String.valueOf(amount));
      fragment.paymentId = searched.getId();
      // This keeps the amount fixed to the package price.
      fragment.setAmountEnabled(false);
      fragment.inputMeroTvPackageDescription.getEditText().setText(item.key);
    }
  }
}
