/*
 * Full-screen dialog that shows the unlink-bank layout. The caller assigns confirmListener, an
 * OnConfirmListener with a single onConfirm method.
 */
package com.velvivan.brividex.Views.Fragments.BankSetting;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.velvivan.brividex.R;

public class UnlinkBankFullScreenDialog extends androidx.fragment.app.DialogFragment {

    public OnConfirmListener confirmListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bank_unlink_layout, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is built, so the full-screen style applies to its
        // window.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Override
    public void onStart() {
        super.onStart();
        // When a dialog exists, its window is stretched to match parent each time onStart() runs.
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Callback type for confirmListener, which BankSettingFragment fills with an
     * UnlinkBankListener.
     */
    public interface OnConfirmListener {
        void onConfirm();
    }
}
