/*
 * Opens a searchable district list for the location form. It turns verificationActivity's district
 * pairs into search models tagged with the KYC_DISTRICT module name, adds a new
 * GenericSearchListFragment over transactionActivityFragmentContainer with a back-stack entry, and
 * keeps it in the fragment's searchListFragment. A pick is handled by DistrictSearchListener.
 */
package app.kyc.form.callbacks;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.velvivan.brividex.Features.kycV3.fragment.KYCLocationFormFragment;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;

import app.status.StringPair;
import app.util.AppUtils;
import app.brividex.helpers.TransactionConstants;

import java.util.ArrayList;
import java.util.List;

/** Opens the district search list. */
public final class DistrictClickListener implements View.OnClickListener {
    public final KYCLocationFormFragment fragment;

    public DistrictClickListener(KYCLocationFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AppUtils.showProgress(fragment.getActivity());
        ArrayList<StringPair> districtList = new ArrayList<>();
        districtList = fragment.verificationActivity.getDistrictList();
        List<GenericSearchModel> countries = fragment.buildSearchModels(districtList, TransactionConstants.Module.KYC_DISTRICT.name());
        Bundle bundle = new Bundle();
        // The cast needs buildSearchModels to return an ArrayList; another List type throws
        // ClassCastException.
        bundle.putParcelableArrayList("allItem", (ArrayList<? extends Parcelable>) countries);
        bundle.putString("ModuleName", TransactionConstants.Module.KYC_DISTRICT.name());
        fragment.searchListFragment = new GenericSearchListFragment();
        fragment.searchListFragment.setArguments(bundle);
        androidx.fragment.app.FragmentTransaction replaceFragment = fragment.getFragmentManager().beginTransaction();
        // Using add rather than replace keeps the form in the container beneath the list, and the
        // back-stack entry lets Back remove the list and return to the form.
        replaceFragment.addToBackStack(fragment.searchListFragment.getTag());
        replaceFragment.add(R.id.transactionActivityFragmentContainer, fragment.searchListFragment);
        replaceFragment.commit();
        // commit only schedules the transaction, so the listener is set on the stored fragment
        // before the list can be shown.
        fragment.searchListFragment.itemListener = new DistrictSearchListener(fragment);
    }
}
