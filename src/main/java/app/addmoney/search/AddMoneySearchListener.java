package app.addmoney.search;

import android.os.Bundle;

import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.addMoney.AddMoneyThroughMobileOrInternetActivity;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;

import java.util.ArrayList;

/**
 * Opens the picked search result in the screen whose id arrived with the launching intent.
 */
public final class AddMoneySearchListener implements GenericSearchListFragment.ItemSelectListener {
    public final AddMoneyThroughMobileOrInternetActivity activity;

    public AddMoneySearchListener(AddMoneyThroughMobileOrInternetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(GenericSearchModel item) {
        AddMoneyThroughMobileOrInternetActivity activity = this.activity;
        Bundle bundle = new Bundle();
        // False here because this path always follows a manual pick from the list.
        bundle.putBoolean("isAutoOpen", false);
        bundle.putParcelable("genericModel", item);
        bundle.putParcelableArrayList("bankList", (ArrayList) activity.bankList);
        bundle.putString("from", activity.transactionType);
        // With no "destinationId" extra, -1 is passed on. The title is mobile banking only for
        // "MBANK" in any case, so "mbank" also matches. Any other value gives e-banking, and a
        // null transactionType throws.
        activity.startActivityWithId(activity.getIntent().getIntExtra("destinationId", -1),
                activity.getString(activity.transactionType.equalsIgnoreCase("MBANK") ? R.string.mobile_banking : R.string.e_banking), bundle);
    }
}
