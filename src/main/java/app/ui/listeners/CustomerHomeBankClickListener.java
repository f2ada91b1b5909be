/*
 * Handles a tap on the home screen's bank entry by checking two gates in order before the
 * available bank list opens in the banks tab fragment. International users only get a snackbar.
 * Users without KYC verification get the KYC status bottom sheet, and only users who pass both
 * checks reach the bank list layout with its title.
 */
package app.ui.listeners;

import android.view.View;

import com.velvivan.brividex.Features.home.bankTab.view.BanksHomeFragment;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.CustomerHomeScreenActivity;
import com.velvivan.brividex.Views.Fragments.KYCStatusBottomSheetFragment;

import app.bank.listener.KycStatusCallback;
import app.util.AppUtils;

public final class CustomerHomeBankClickListener implements View.OnClickListener {
    public final CustomerHomeScreenActivity activity;

    public CustomerHomeBankClickListener(CustomerHomeScreenActivity customerHomeScreenActivity) {
        this.activity = customerHomeScreenActivity;
    }

    @Override
    public final void onClick(View view) {
        // The fragment is read from the activity at click time, so it must already exist, or the
        // calls below throw NullPointerException.
        BanksHomeFragment banksHomeFragment = activity.banksFragment;
        if (AppUtils.isInternationalUser())
            AppUtils.showSnackbar(banksHomeFragment.getResources().getString(R.string.link_bank_international_invalid), banksHomeFragment.getView()); else if (!BRIVIDEXApplication.isUserKycVerified()) {
            KYCStatusBottomSheetFragment bottomSheet = new KYCStatusBottomSheetFragment();
            bottomSheet.show(banksHomeFragment.getChildFragmentManager(), bottomSheet.getTag());
            bottomSheet.listener = new KycStatusCallback(banksHomeFragment);
        } else
            banksHomeFragment.hostOperator.handleFailure(R.layout.fragment_available_bank_list, banksHomeFragment.getString(R.string.available_bank), null);
    }

}
