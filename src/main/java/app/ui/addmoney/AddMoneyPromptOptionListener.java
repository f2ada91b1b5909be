/*
 * Links an AddMoneyOptionAdapter to the AddMoneyPromptFragment given at construction, so the
 * adapter receives an OptionListener whose behaviour comes entirely from the interface.
 */
package app.ui.addmoney;

import com.velvivan.brividex.Features.addMoney.home.AddMoneyOptionAdapter;
import com.velvivan.brividex.Views.Fragments.AddMoneyV2.AddMoneyPromptFragment;

/**
 * Only stores the fragment; it overrides nothing from OptionListener.
 */
public class AddMoneyPromptOptionListener implements AddMoneyOptionAdapter.OptionListener {
  public final AddMoneyPromptFragment fragment;

  public AddMoneyPromptOptionListener(AddMoneyPromptFragment fragment) {
    this.fragment = fragment;
  }
}
