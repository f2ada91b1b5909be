/*
 * Opens a search list over the internet payment form when a view is clicked, seeding it with the
 * form's current search results, the module name and the provider code. The new fragment is stored
 * back on the form, and its item listener is set to a SearchResultListener, which fills the form
 * from the picked entry.
 */
package app.payment.internet.listeners;

import android.os.Bundle;
import android.view.View;

import com.velvivan.brividex.Features.InternetPayment.Views.FormBaseInternetPayment;
import com.velvivan.brividex.R;

import app.brividex.helpers.TransactionConstants;
import app.util.AppUtils;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class OpenSearchClickListener implements View.OnClickListener {
    /**
     * The form that owns the search list; each click reads its results and replaces its
     * searchListFragment.
     */
    public final FormBaseInternetPayment activity;

    @Override
    public final void onClick(View view) {
        FormBaseInternetPayment activity = this.activity;
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("allItem", activity.searchResults);
        bundle.putString("ModuleName", TransactionConstants.Module.FORM_BASED_INTERNET.name());
        // Each click builds a fresh fragment and overwrites the stored one, so a second click adds
        // another fragment to the container.
        activity.searchListFragment = AppUtils.newSearchFragmentWithArg(bundle, "MerchantCode", activity.providerCode);
        activity.searchListFragment.setArguments(bundle);
        FragmentManager fragmentManager = activity.getFragmentManager();
        FragmentTransaction transaction = AppUtils.beginFragmentTransaction(fragmentManager, fragmentManager);
        // Adding to the back stack lets the back key pop the search list and show the form again.
        transaction.addToBackStack(activity.searchListFragment.getTag());
        transaction.add(R.id.transactionActivityFragmentContainer, activity.searchListFragment);
        transaction.commit();
        // The listener is set after commit, but commit only schedules the transaction, so it is in
        // place before the list can be used.
        activity.searchListFragment.itemListener = new SearchResultListener(activity);
    }
    public OpenSearchClickListener(final FormBaseInternetPayment activity) {
        this.activity = activity;
    }

}
