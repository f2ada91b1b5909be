/*
 * Bottom sheet shown after a bank is linked, offering to close or to go on to loading the wallet.
 * Its listener must be a SuccessCallback. The callback's fragment field supplies the host
 * activity, the bank code and a listener that starts screens by layout id.
 */
package com.velvivan.brividex.Features.banklink.fragment.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvivan.brividex.Features.banklink.fragment.LinkBankUserInputFragment.SuccessCallback;
import com.velvivan.brividex.R;

import app.ui.util.FeatureHelper;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BankLinkSuccessfullBottomSheetFragment extends BottomSheetDialogFragment {

    public Listener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is STYLE_NORMAL, the same style the other bank-link sheets use.
        setStyle(0, R.style.BottomSheetDialog);
        setCancelable(false);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View dialogView = inflater.inflate(R.layout.bank_link_successfull_bottomsheet, container, false);
        ButterKnife.bind(this, dialogView);
        return dialogView;
    }

    @OnClick({R.id.iv_close, R.id.tv_close, R.id.tv_load_wallet})
    public void onViewClicked(View view) {
        // Without a listener the fragment cannot be reached, so any click only closes the sheet.
        if (listener == null) {
            dismiss();
            return;
        }
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.tv_close:
                ((SuccessCallback)listener).fragment.getActivity().finish();
                dismiss();
                break;
            case R.id.tv_load_wallet:
                SuccessCallback successCallback = (SuccessCallback) listener;
                successCallback.fragment.getActivity().finish();
                // The bank settings screen receives isFromProfile=true and the linked bankCode,
                // with its title looked up from the layout id.
                Bundle b = new Bundle();
                b.putBoolean("isFromProfile", true);
                b.putString("bankCode", successCallback.fragment.bankCode);
                String title =  FeatureHelper.getTitleForLayout(R.layout.fragment_bank_setting);
                successCallback.fragment.listener.startActivityWithId(R.layout.fragment_bank_setting, title, b);
                dismiss();


                break;
        }
    }


    public interface Listener {

    }
}
