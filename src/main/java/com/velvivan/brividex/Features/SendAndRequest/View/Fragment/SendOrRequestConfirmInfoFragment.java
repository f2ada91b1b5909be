/*
 * Asks the user to confirm a looked-up contact before the amount step. The mobile number comes
 * from the arguments. A ConfirmInfoObserver on the activity's shared LiveData receives this
 * fragment. On OK, contactInfo decides the next screen: the amount-and-message screen when the
 * lookup has response data, or the cash pickup amount screen otherwise. No goes back.
 */
package com.velvivan.brividex.Features.SendAndRequest.View.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvivan.brividex.R;

import app.ui.base.TransactionBaseFragment;
import app.util.AppUtils;
import app.ui.indicator.state.LiveDataViewModel;
import app.sendmoney.model.UserLookupResponse;
import app.sendrequest.callback.ConfirmInfoObserver;
import androidx.lifecycle.ViewModelProviders;

public class SendOrRequestConfirmInfoFragment extends TransactionBaseFragment {

    @BindView(R.id.tv_contactNumber)
    public TextView tvContactNumber;
    @BindView(R.id.iv_image)
    public ImageView ivImage;

    /**
     * Null until assigned from outside this class, and onClicked dereferences it, so it must be
     * set before OK is tapped. fullName and imageUrl are also only set from outside.
     */
    public UserLookupResponse contactInfo;
    public String fullName, mobileNumber, imageUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_correct_info_send_money, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        viewUnbinder = ButterKnife.bind(this, view);

        listener.getToolbar().setVisibility(View.VISIBLE);

        Bundle bundle = getArguments();
        if (bundle != null) {
            mobileNumber = bundle.getString("MobileNumber");
        }

        try {
            LiveDataViewModel mLiveData = ViewModelProviders.of(getActivity()).get(LiveDataViewModel.class);

            // The fragment itself, not getViewLifecycleOwner(), is the lifecycle owner here, so
            // the observation lasts until the fragment is destroyed rather than until its view is.
            mLiveData.liveData.observe(this, new ConfirmInfoObserver(this));

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @OnClick({R.id.tv_no, R.id.tv_ok})
    public void onClicked(View view) {

        switch (view.getId()) {

            case R.id.tv_ok:

                // The keyboard is hidden before the next fragment is added on top.
                AppUtils.hideKeyboard(view);

                // With response data, the image URL and full name are passed on. Without it, only
                // the mobile number goes to the cash pickup screen, which reads the same
                // "MobileNumber" key.
                if (contactInfo.getResponseData() != null) {
                    AmountMessageFragment fragment = new AmountMessageFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("ImageUrl", imageUrl);
                    bundle.putString("FullName", fullName);
                    fragment.setArguments(bundle);
                    addFragment(fragment, "");
                } else {

                    SendMoneyCashPickUpAmountSelectFragment fragment = new SendMoneyCashPickUpAmountSelectFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("MobileNumber", mobileNumber);
                    fragment.setArguments(bundle);
                    addFragment(fragment, "");
                }
                break;
            case R.id.tv_no:
                getActivity().onBackPressed();
                break;
        }
    }

    @Override
    public void onTransactionReady() {
    }
}
