/*
 * Bottom sheet that offers either to close or to see more linkable banks after a bank link
 * request. Both choices dismiss the sheet and finish the activity hosting the listener, which must
 * be a LinkBankUserInputFragment. The second choice then opens the available-bank list through
 * that fragment's own listener, titled from the available_bank string.
 */
package com.velvivan.brividex.Features.banklink.fragment.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvivan.brividex.Features.banklink.fragment.LinkBankUserInputFragment;
import com.velvivan.brividex.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BankLinkRequestBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * Assigned by the caller after construction; onCreate dismisses a restored sheet that has
     * none.
     */
    public Listener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
        setCancelable(false);
        // The listener is not kept across recreation, so a restored sheet cannot act on clicks.
        if (savedInstanceState != null && listener == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View dialogView = inflater.inflate(R.layout.bank_link_request_bottomsheet, container, false);
        ButterKnife.bind(this, dialogView);
        return dialogView;
    }

    @OnClick({R.id.iv_close, R.id.tv_close, R.id.tv_link_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.tv_close:
                dismiss();
                ((LinkBankUserInputFragment)listener).getActivity().finish();

                break;
            case R.id.tv_link_more:
                dismiss();
               LinkBankUserInputFragment bankLinkInputFragment = (LinkBankUserInputFragment) listener;
                bankLinkInputFragment.getActivity().finish();
                // The layout id fragment_available_bank_list selects the screen to open, and no
                // extras bundle is passed.
                String title = bankLinkInputFragment.getString(R.string.available_bank);
                bankLinkInputFragment.listener.startActivityWithId(R.layout.fragment_available_bank_list, title, null);

                break;
        }
    }

    public interface Listener {

    }
}
