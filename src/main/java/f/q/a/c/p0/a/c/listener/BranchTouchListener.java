/*
 * Opens a branch search screen when the branch field is tapped. It turns the branches the
 * presenter stored in the fragment's itemList into search entries, passes them with the recent
 * consumer entries to a new search fragment, adds that fragment over the transaction container,
 * and sends selections back through GenericSearchSelectListener. Nothing opens until the branch
 * list has arrived.
 */
package f.q.a.c.p0.a.c.listener;

import androidx.fragment.app.FragmentTransaction;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.velvivan.brividex.Features.water.nepalMimevelSanstha.view.fragment.NepalMimevelSansthaUserInputFragment;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.R;

import androidx.fragment.app.FragmentManager;

import app.brividex.helpers.TransactionConstants;
import app.util.AppUtils;

import java.util.ArrayList;

public final class BranchTouchListener implements View.OnTouchListener {

    public final NepalMimevelSansthaUserInputFragment view;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Every event is consumed by returning true, so the field's own touch handling never runs;
        // only the finger lift does any work.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }

        NepalMimevelSansthaUserInputFragment fragment = this.view;
        if (fragment.itemList != null) {
            // A fresh list is built on each tap, so repeated taps do not pile up duplicate
            // entries.
            fragment.branchSearchResults = new ArrayList<>();
            for (int i = 0; i < fragment.itemList.size(); i++) {
                GenericSearchModel searchModel = new GenericSearchModel(fragment.itemList.get(i).getBranchId(), fragment.itemList.get(i).getBranchName(), TransactionConstants.Module.NEPAL_MIMEVEL_SANSTHA.name());
                fragment.branchSearchResults.add(searchModel);
            }
        }

        // When no branch list has loaded yet, no search screen opens, but the keyboard is still
        // hidden below.
        if (fragment.itemList != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("allItem", fragment.branchSearchResults);
            bundle.putParcelableArrayList("recentItem", fragment.consumerSearchResults);

            fragment.searchFragment = AppUtils.newSearchFragmentWithEnumName(TransactionConstants.Module.NEPAL_MIMEVEL_SANSTHA, bundle, "ModuleName");
            fragment.searchFragment.setArguments(bundle);
            FragmentManager fragmentManager = fragment.getFragmentManager();
            FragmentTransaction fragmentTransaction = AppUtils.beginFragmentTransaction(fragmentManager, fragmentManager);
            fragmentTransaction.addToBackStack(fragment.searchFragment.getTag());
            fragmentTransaction.add(R.id.transactionActivityFragmentContainer, fragment.searchFragment);
            fragmentTransaction.commit();
            // Selections in the search screen are routed back to this fragment.
            fragment.searchFragment.itemListener = new GenericSearchSelectListener(fragment);
        }
        AppUtils.hideKeyboard(fragment.inputBranch.getEditText());
        return true;
    }

    public BranchTouchListener(NepalMimevelSansthaUserInputFragment fragment) {
        this.view = fragment;
    }
}
