/*
 * Opens a searchable list for choosing the issuing branch. A click hides the keyboard and collects
 * each numberTypeList entry with a non-empty value as a StringPair. It converts those pairs with
 * the fragment's toSearchModels and adds a GenericSearchListFragment titled Issuing Branch over
 * the activity's container, on the back stack. The selection returns through
 * IssuingBranchSelectListener.
 */
package app.insurance.listeners.general;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.velvivan.brividex.Features.InsurancePremium.View.Fragment.ImeGeneralInsurance.ImeGeneralInsuranceFragment;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;

import app.status.StringPair;
import app.util.AppUtils;
import app.brividex.helpers.TransactionConstants;

import java.util.ArrayList;
import java.util.List;

public class IssuingBranchClickListener implements View.OnClickListener {
    public final ImeGeneralInsuranceFragment fragment;

    public IssuingBranchClickListener(ImeGeneralInsuranceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AppUtils.hideKeyboard(fragment.getActivity());
        List<GenericSearchModel> genericSearchModelList = new ArrayList<GenericSearchModel>();
        ArrayList<StringPair> listString = new ArrayList<StringPair>();
        // An exception while reading the list, such as a null numberTypeList before data arrives,
        // is printed, and whatever pairs were gathered are still listed.
        try {
            for (int i = 0; i < fragment.numberTypeList.size(); i++) {
                // Entries whose value is empty are left out of the choices.
                if (!fragment.numberTypeList.get(i).getValue().isEmpty()) {
                    listString.add(new StringPair(fragment.numberTypeList.get(i).getText(), fragment.numberTypeList.get(i).getValue()));

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        genericSearchModelList = fragment.toSearchModels(listString, TransactionConstants.Module.DEFAULT.name());
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("allItem", (ArrayList<? extends Parcelable>) genericSearchModelList);
        bundle.putString("ModuleName", TransactionConstants.Module.DEFAULT.name());
        bundle.putString("Title", "Issuing Branch");
        fragment.searchListFragment = new GenericSearchListFragment();
        fragment.searchListFragment.setArguments(bundle);
        FragmentManager fragmentManager = fragment.getFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Because the search fragment is not added yet, its tag is null and the back-stack entry
        // is unnamed; back pops the list.
        ft.addToBackStack(fragment.searchListFragment.getTag());
        ft.add(R.id.transactionActivityFragmentContainer, fragment.searchListFragment);
        ft.commit();
        // commit() is asynchronous, so assigning the listener here still precedes any tap on an
        // item.
        fragment.searchListFragment.itemListener = new IssuingBranchSelectListener(fragment);
    }
}
