/*
 * Reconfigures the payment form after a package pick. Group options switch the form to a
 * subscription-term flow; other options let the user type an amount against the option's id.
 */
package app.cydafen.meropackage;

import android.view.View;

import com.velvivan.brividex.Presenters.Model.GenericOptionModel;
import com.velvivan.brividex.Views.Fragments.OptionBottomSheetFragment;
import com.velvivan.brividex.Views.Fragments.CydaFen.MeroTV.MeroTvPaymentConfirmFragment;

import f.q.a.e.d.merotv.OptionsItem;

import java.util.ArrayList;

public final class MeroTvPackageSelectListener implements OptionBottomSheetFragment.OnOptionClickListener {

  public final MeroTvPaymentConfirmFragment fragment;

  public MeroTvPackageSelectListener(MeroTvPaymentConfirmFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onOptionSelected(GenericOptionModel item) {
    String selected = item.value;
    OptionsItem selectedMeroTvBiller = null;
    // Matches by name, the same value used for both parts of the pair in
    // MeroTvPackageClickListener.
    for (OptionsItem optionsItem : fragment.billers) {
      if (optionsItem.getName().equals(selected)) {
        selectedMeroTvBiller = optionsItem;
        break;
      }
    }

    // The amount is cleared even when no option matches, so a stale amount never survives a new
    // pick.
    fragment.clearInput(fragment.inputAmount);

    if (selectedMeroTvBiller != null) {
      // group options are paid through a subscription term instead of a free amount
      if (selectedMeroTvBiller.getType().equals("group")) {
        // packages feeds MeroTvTermClickListener. paymentId is not set on this path; it is set
        // later by the term or description pick.
        fragment.packages = new ArrayList<>();
        fragment.packages.addAll(selectedMeroTvBiller.getSubOptions());
        fragment.inputAmount.setVisibility(View.GONE);

        fragment.inputMeroTvSuscriptionTerm.setVisibility(View.VISIBLE);
        fragment.clearInput(fragment.inputMeroTvSuscriptionTerm);

        fragment.inputMeroTvPackageDescription.setVisibility(View.GONE);
        fragment.clearInput(fragment.inputMeroTvPackageDescription);

        // The amount stays locked until a priced term or description fills it.
        fragment.setAmountEnabled(false);
        fragment.inputAmount.getControlInputLayout().setHelperText("");
      } else {
        // Non-group options are paid directly, so the option's own id becomes the payment id and
        // the amount is typed freely.
        fragment.paymentId = selectedMeroTvBiller.getId();
        fragment.inputAmount.setVisibility(View.VISIBLE);
        fragment.inputMeroTvSuscriptionTerm.setVisibility(View.GONE);
        fragment.setAmountEnabled(true);
        fragment.inputAmount.getControlInputLayout().setHelperText("Enter amount");
      }

      fragment.inputMeroTvPackage.getEditText().setText(item.key);
    }
  }
}
