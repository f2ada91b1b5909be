/*
 * Records a chosen occupation: its value is shown in the occupation field and its key is stored in
 * personalInfo. It then posts NationalityClearRunnable on a Handler bound to the current thread's
 * looper, so it runs 10 ms later instead of inside this callback.
 */
package app.kyc.form.callbacks;

import android.os.Handler;

import com.velvivan.brividex.Features.kycV3.fragment.KYCPersonalInfoFormFragment;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;

/** Occupation search selection listener for KYC personal info. */
public final class OccupationSearchListener implements GenericSearchListFragment.ItemSelectListener {
    public final KYCPersonalInfoFormFragment fragment;

    public OccupationSearchListener(KYCPersonalInfoFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(GenericSearchModel item) {
        fragment.inputOccupation.getEditText().setText(item.value);
        fragment.personalInfo.setOccupation(item.key);
        new Handler().postDelayed(new NationalityClearRunnable(fragment), 10L);
    }
}
