package app.ui.addmoney;

import com.velvivan.brividex.Features.addMoney.home.AddMoneyOptionAdapter;
import com.velvivan.brividex.Views.Fragments.AddMoneyV2.AddMoneyPromptFragment;

/**
 * Only stores the fragment; it overrides nothing from OptionSelectListener.
 */
public class AddMoneyPromptOptionListener implements AddMoneyOptionAdapter.OptionSelectListener {
  public final AddMoneyPromptFragment fragment;

  public AddMoneyPromptOptionListener(AddMoneyPromptFragment fragment) {
    this.fragment = fragment;
  }
}
