package app.ui.addmoney;

import android.content.DialogInterface;

import com.velvivan.brividex.Views.Fragments.AddMoneyV2.MobileOrInternetBankingFragment;

/**
 * Either button dismisses the dialog and then calls onBackPressed on getActivity(); the button index is
 * ignored.
 */
public final class MobileBankingDialogClickListener implements DialogInterface.OnClickListener {
  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    dialogInterface.dismiss();
    fragment.getActivity().onBackPressed();
  }

  public final MobileOrInternetBankingFragment fragment;

  public MobileBankingDialogClickListener(MobileOrInternetBankingFragment fragment) {
    this.fragment = fragment;
  }
}
