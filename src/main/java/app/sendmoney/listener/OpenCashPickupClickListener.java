/*
 * Opens the purpose search list for the cash pickup flow from the additional information screen.
 * It schedules the keyboard to hide and packs the fragment's purpose lists into a bundle. It then
 * builds the search fragment, adds it to the transaction container on the back stack, and wires
 * selections to PurposeSelectListener.
 */
package app.sendmoney.listener;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.velvivan.brividex.Features.sendmoney.view.fragment.AdditionalInformationFragment;
import com.velvivan.brividex.R;

import app.brividex.helpers.TransactionConstants;
import app.util.AppUtils;

public final class OpenCashPickupClickListener implements View.OnClickListener {
    public final AdditionalInformationFragment fragment;

    public OpenCashPickupClickListener(AdditionalInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AdditionalInformationFragment fragment = this.fragment;
        // HideKeyboardRunnable is posted 50 ms later, so it runs after this click handler has
        // returned.
        new Handler().postDelayed(new HideKeyboardRunnable(fragment), 50L);
        Bundle bundle = new Bundle();
        // One bundle carries both lists under "allItem" and "recentItem" and is also set as the
        // new fragment's arguments.
        bundle.putParcelableArrayList("allItem", fragment.searchModels);
        bundle.putParcelableArrayList("recentItem", fragment.selectedModels);
        (fragment.searchListFragment = AppUtils.newSearchFragmentWithEnumName(TransactionConstants.Module.SEND_MONEY_CASH_PICKUP, bundle, "ModuleName")).setArguments(bundle);
        // Show the purpose search list in the transaction container
        androidx.fragment.app.FragmentManager fragmentManager = fragment.getFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Adding rather than replacing keeps the additional information fragment underneath, and
        // the back stack entry lets back remove the list. The tag is null because the fragment is
        // not yet added.
        transaction.addToBackStack(fragment.searchListFragment.getTag());
        transaction.add(R.id.transactionActivityFragmentContainer, fragment.searchListFragment);
        transaction.commit();
        // commit only schedules the transaction, so the listener is in place before the list
        // shows.
        fragment.searchListFragment.itemListener = new PurposeSelectListener(fragment);
    }
}
