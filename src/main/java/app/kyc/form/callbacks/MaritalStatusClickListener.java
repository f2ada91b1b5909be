/*
 * Shows an option bottom sheet of marital statuses taken from the host activity's
 * getMaritalStatusList. The pairs go through KYCPersonalInfoFormFragment.toGenericOptions into the
 * "genericModels" argument under the marital_status title, and MaritalStatusSelectListener
 * receives the choice.
 */
package app.kyc.form.callbacks;

import android.os.Bundle;
import android.view.View;

import com.velvivan.brividex.Features.kycV3.fragment.KYCPersonalInfoFormFragment;
import com.velvivan.brividex.Presenters.Model.GenericOptionModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.OptionBottomSheetFragment;

import app.status.StringPair;

import java.util.ArrayList;
import java.util.List;

/** Opens the marital status options sheet for KYC personal info. */
public final class MaritalStatusClickListener implements View.OnClickListener {
    public final KYCPersonalInfoFormFragment fragment;

    public MaritalStatusClickListener(KYCPersonalInfoFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        OptionBottomSheetFragment fragment1 = new OptionBottomSheetFragment();
        Bundle bundle = new Bundle();
        // The options come from the activity rather than a resource array, so the sheet shows
        // whatever list the activity holds at click time.
        ArrayList<StringPair> maritalStatus = fragment.activity.getMaritalStatusList();
        List<GenericOptionModel> optionModels = KYCPersonalInfoFormFragment.toGenericOptions(maritalStatus);
        // The cast needs toGenericOptions to return an ArrayList.
        bundle.putParcelableArrayList("genericModels", (ArrayList<? extends android.os.Parcelable>) optionModels);
        bundle.putString("title", fragment.getResources().getString(R.string.marital_status));
        fragment1.setArguments(bundle);
        fragment1.show(fragment.getChildFragmentManager(), fragment1.getTag());
        fragment1.listener = new MaritalStatusSelectListener(fragment);
    }
}
