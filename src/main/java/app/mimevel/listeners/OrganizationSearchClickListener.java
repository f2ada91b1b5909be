/*
 * On click, turns the fragment's organization list into a sorted search list and shows it. Each
 * organization's merchant code and counter name become a StringPair, then a GenericSearchModel
 * under the DEFAULT module. The models are sorted by SearchModelComparator and packed into a
 * Bundle with a title and a search hint. The search fragment is added over the transaction
 * container on the back stack, with a SearchItemSelectListener for the selection. Nothing happens
 * while organizations is null.
 */
package app.mimevel.listeners;

import android.os.Bundle;
import android.view.View;

import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.mimevel_container.DiyaloMimevel.DiyaloMimevelUserInputFragment;

import app.status.StringPair;
import app.brividex.helpers.TransactionConstants;
import app.util.AppUtils;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import androidx.fragment.app.FragmentTransaction;

public final class OrganizationSearchClickListener implements View.OnClickListener {
    public final DiyaloMimevelUserInputFragment fragment;

    public OrganizationSearchClickListener(DiyaloMimevelUserInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.fragment.organizations != null) {
            app.util.AppUtils.hideKeyboard(this.fragment.getActivity());
            new ArrayList();
            ArrayList pairs = new ArrayList();
            int i = 0;
            // An exception part-way through the loop is only printed, so the pairs collected
            // before it are still listed.
            try {
                while (i < this.fragment.organizations.size()) {
                    pairs.add(new StringPair(this.fragment.organizations.get(i).getMerchantCode(), this.fragment.organizations.get(i).getCounterName()));
                    i += 1;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            ArrayList models = new ArrayList();
            String module = TransactionConstants.Module.DEFAULT.name();
            Object obj = pairs.iterator();
            while (((Iterator) obj).hasNext()) {
                StringPair pair = (StringPair) ((Iterator) obj).next();
                models.add(new GenericSearchModel(pair.first, pair.second, module));
            }
            // Sorting is done on the built models, so the shown order depends only on
            // SearchModelComparator and not on the organization order.
            Collections.sort((List) models, SearchModelComparator.INSTANCE);
            obj = new Bundle();
            ((Bundle) obj).putParcelableArrayList("allItem", models);
            AppUtils.putScreenAndValue(TransactionConstants.Module.DEFAULT, (Bundle) obj, "ModuleName", "Title", "All Organization");
            this.fragment.searchFragment = AppUtils.newSearchFragmentWithArg((Bundle) obj, "SearchText", "Search Organization");
            this.fragment.searchFragment.setArguments((Bundle) obj);
            // Show the search list on top of the transaction container
            FragmentManager fragmentManager = this.fragment.getFragmentManager();
            obj = AppUtils.beginFragmentTransaction(fragmentManager, fragmentManager);
            ((FragmentTransaction) obj).addToBackStack(this.fragment.searchFragment.getTag());
            ((FragmentTransaction) obj).add(R.id.transactionActivityFragmentContainer, this.fragment.searchFragment);
            ((FragmentTransaction) obj).commit();
            // The listener is attached after commit, which only schedules the transaction, so it
            // is in place before the search fragment is shown.
            this.fragment.searchFragment.itemListener = new SearchItemSelectListener(this.fragment);
        }
    }
}
