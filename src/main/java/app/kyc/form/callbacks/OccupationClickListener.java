/*
 * Opens a searchable occupation list for the personal-info form. The activity's occupation pairs
 * become GenericSearchModel items built inline with the KYC_OCCUPATION module name. The list
 * fragment comes from AppUtils.newSearchFragmentWithEnumName and is added on the back stack over
 * transactionActivityFragmentContainer, and OccupationSearchListener handles the pick.
 */
package app.kyc.form.callbacks;

import android.os.Bundle;
import android.view.View;

import com.velvivan.brividex.Features.kycV3.fragment.KYCPersonalInfoFormFragment;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.R;

import app.status.StringPair;
import app.util.AppUtils;
import app.brividex.helpers.TransactionConstants;

import java.util.ArrayList;
import java.util.List;

/** Opens the occupation search list for KYC personal info. */
public final class OccupationClickListener implements View.OnClickListener {
    public final KYCPersonalInfoFormFragment fragment;

    public OccupationClickListener(KYCPersonalInfoFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AppUtils.showProgress(fragment.getActivity());
        ArrayList<StringPair> occupations = new ArrayList<>();
        occupations = fragment.activity.getOccupationList();
        String moduleName = TransactionConstants.Module.KYC_OCCUPATION.name();
        List<GenericSearchModel> countries = new ArrayList<>();
        for (StringPair item : occupations) {
            // Pair order is kept, first then second, and every item carries the same module name.
            countries.add(new GenericSearchModel(item.first, item.second, moduleName));
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("allItem", (ArrayList<? extends android.os.Parcelable>) countries);
        // The bundle is passed to the helper along with "ModuleName" as the key for the enum name,
        // and is set again as the arguments below.
        fragment.searchListFragment = AppUtils.newSearchFragmentWithEnumName(TransactionConstants.Module.KYC_OCCUPATION, bundle, "ModuleName");
        fragment.searchListFragment.setArguments(bundle);
        // As with the district list, add keeps the form beneath and the back-stack entry lets Back
        // return to it.
        androidx.fragment.app.FragmentTransaction fragTransaction = fragment.getFragmentManager().beginTransaction();
        fragTransaction.addToBackStack(fragment.searchListFragment.getTag());
        fragTransaction.add(R.id.transactionActivityFragmentContainer, fragment.searchListFragment);
        fragTransaction.commit();
        // Attached after the transaction is committed with commit().
        fragment.searchListFragment.itemListener = new OccupationSearchListener(fragment);
    }
}
