/*
 * Holds the input fragment for the BS date dialog that BirthDateClickListener opens; it declares
 * no methods of its own, only the fragment reference.
 */
package jyoti.insurance.input.listeners;

import com.velvivan.brividex.Features.InsurancePremium.jyotiInsurance.view.JyotiInsuranceUserInputFragment;

import app.ui.DateSpinnerDialog;

public class BirthDatePickListener implements DateSpinnerDialog.DateSelectionListener
{
  public final JyotiInsuranceUserInputFragment fragment;

  public BirthDatePickListener(JyotiInsuranceUserInputFragment fragment)
  {
    super();
    this.fragment = fragment;
  }
}
