/*
 * Applies the format picked in the bottom sheet. The option's extra1 becomes both the fragment's
 * dateFormat and the format field's text, and any entered birth date is reset.
 */
package jyoti.insurance.input.listeners;

import com.velvivan.brividex.Features.InsurancePremium.jyotiInsurance.view.JyotiInsuranceUserInputFragment;
import com.velvivan.brividex.Presenters.Model.GenericOptionModel;
import com.velvivan.brividex.Views.Fragments.OptionBottomSheetFragment;

public final class DateFormatSelectListener implements OptionBottomSheetFragment.OnOptionClickListener
{
  public final JyotiInsuranceUserInputFragment fragment;

  public DateFormatSelectListener(JyotiInsuranceUserInputFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onOptionSelected(GenericOptionModel model)
  {
    JyotiInsuranceUserInputFragment fragment = this.fragment;
    fragment.dateFormat = model.extra1;
    fragment.inputDateFormat.getEditText().setText(model.extra1);
    // setText runs any TextWatcher on the birth-date field first, so setError(null) must follow it
    // to clear an error raised during that change.
    fragment.inputBirthDate.getEditText().setText("");
    fragment.inputBirthDate.setError(null);
  }
}
