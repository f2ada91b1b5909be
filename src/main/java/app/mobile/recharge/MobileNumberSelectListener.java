/*
 * Callback installed on the search list opened for mobile top-up; selecting an item writes its
 * value into the fragment's mobile number field.
 */
package app.mobile.recharge;

import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;
import com.velvivan.brividex.Views.Fragments.MobileRechargeV2.MobileRechargeV2UserInput;

public final class MobileNumberSelectListener implements GenericSearchListFragment.ItemSelectListener {
    public final MobileRechargeV2UserInput fragment;

    public MobileNumberSelectListener(MobileRechargeV2UserInput fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(GenericSearchModel item) {
        fragment.mobileEdTxt.setText(item.value);
    }
}
