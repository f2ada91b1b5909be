package f.q.a.c.p0.a.c.listener;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.velvivan.brividex.Features.water.nepalMimevelSanstha.view.fragment.NepalMimevelSansthaUserInputFragment;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.R;

import androidx.fragment.app.FragmentManager;

import app.pay.core.util.common.FeatureConstants;
import app.util.AppUtils;

import java.util.ArrayList;

/**
 * Opens the branch search when the branch field is touched. It always consumes the touch.
 */
public final class BranchTouchListener implements View.OnTouchListener {

    public final NepalMimevelSansthaUserInputFragment view;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {

        NepalMimevelSansthaUserInputFragment fragment = this.view;
        // branchSearchResults is rebuilt from itemList on every touch. While itemList is null, it
        // is left as it was and no search opens.
        if (fragment.itemList != null) {
            fragment.branchSearchResults = new ArrayList<>();
            for (int i = 0; i < fragment.itemList.size(); i++) {
                // Each branch's id and name become the search model's key and value.
                // GenericSearchSelectListener reads them back in that order.
                GenericSearchModel searchModel = new GenericSearchModel(fragment.itemList.get(i).getId(), fragment.itemList.get(i).getName(), FeatureConstants.SearchModule.NEPAL_MIMEVEL_SANSTHA.name());
                fragment.branchSearchResults.add(searchModel);
            }
        }

        if (fragment.itemList != null) {
            Bundle bundle2 = new Bundle();
            // The search screen reads these two lists under the keys "allItem" and "recentItem".
            bundle2.putParcelableArrayList("allItem", fragment.branchSearchResults);
            bundle2.putParcelableArrayList("recentItem", fragment.consumerSearchResults);

            fragment.searchFragment = AppUtils.newSearchFragmentWithEnumName(FeatureConstants.SearchModule.NEPAL_MIMEVEL_SANSTHA, bundle2, "ModuleName");
            fragment.searchFragment.I3(bundle2);
            FragmentManager fragmentManager = fragment.t_2;
            d.m.a.a fragmentTransaction = AppUtils.newAdapterFromSource(fragmentManager, fragmentManager);
            fragmentTransaction.e(fragment.searchFragment.z_2);
            fragmentTransaction.b(R.id.transactionActivityFragmentContainer, fragment.searchFragment);
            fragmentTransaction.f();
            fragment.searchFragment.itemListener = new GenericSearchSelectListener(fragment);
        }
        // The keyboard is hidden even when no search opened.
        AppUtils.hideKeyboard(fragment.inputBranch.getEditText());
        return true;
    }

    public BranchTouchListener(NepalMimevelSansthaUserInputFragment fragment) {
        this.view = fragment;
    }
}
