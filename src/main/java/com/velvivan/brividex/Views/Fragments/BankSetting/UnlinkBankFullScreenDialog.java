package com.velvivan.brividex.Views.Fragments.BankSetting;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.velvivan.brividex.R;

/**
 * Full-screen unlink confirmation. The creator must set confirmListener before OK can be pressed.
 */
public class UnlinkBankFullScreenDialog extends d.m.a.b {

    public OnConfirmListener confirmListener;

    @Override
    public View e3(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bank_unlink_layout, container, false);
        ButterKnife.a(this, view);
        return view;
    }

    @Override
    public void b3(Bundle savedInstanceState) {
        super.b3(savedInstanceState);
        // The full-screen style is set here, before any dialog is built.
        V3(0, R.style.FullScreenDialogStyle);
    }

    @Override
    public void t3() {
        super.t3();
        // When a dialog exists, its window is stretched to match parent each time t3() runs.
        Dialog dialog = e0;
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void g3() {
        super.g3();
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
