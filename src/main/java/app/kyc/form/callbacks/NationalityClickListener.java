/*
 * Shows an option bottom sheet of countries from the host activity's getCountryList for choosing a
 * nationality. A progress indicator is shown first, then the pairs are converted by
 * toGenericOptions into the "genericModels" argument under the nationality title.
 * NationalitySelectListener handles the choice.
 */
package app.kyc.form.callbacks;

import android.os.Bundle;
import android.view.View;

import com.velvivan.brividex.Features.kycV3.fragment.KYCPersonalInfoFormFragment;
import com.velvivan.brividex.Presenters.Model.GenericOptionModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.OptionBottomSheetFragment;

import app.status.StringPair;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/** Opens the nationality options sheet for KYC personal info. */
public final class NationalityClickListener implements View.OnClickListener {
    public final KYCPersonalInfoFormFragment fragment;

    public NationalityClickListener(KYCPersonalInfoFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AppUtils.showProgress(fragment.getActivity());
        OptionBottomSheetFragment fragment1 = new OptionBottomSheetFragment();
        Bundle bundle = new Bundle();
        ArrayList<StringPair> nationalities = fragment.activity.getCountryList();
        List<GenericOptionModel> optionModels = KYCPersonalInfoFormFragment.toGenericOptions(nationalities);
        // The cast needs toGenericOptions to return an ArrayList.
        bundle.putParcelableArrayList("genericModels", (ArrayList<? extends android.os.Parcelable>) optionModels);
        bundle.putString("title", fragment.getResources().getString(R.string.nationality));
        fragment1.setArguments(bundle);
        fragment1.show(fragment.getChildFragmentManager(), fragment1.getTag());
        fragment1.listener = new NationalitySelectListener(fragment);
    }
}
