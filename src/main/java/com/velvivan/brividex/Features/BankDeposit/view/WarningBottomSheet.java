/*
 * Bottom sheet dialog that shows a single warning message passed to it through its arguments
 * bundle.
 */
package com.velvivan.brividex.Features.BankDeposit.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class WarningBottomSheet extends BottomSheetDialogFragment {

    @BindView(R.id.tv_warning_message)
    public TextView tvWarningMessage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0 is the normal dialog style, so the sheet's look comes from the theme resource alone.
        setStyle(0, R.style.AppBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.warning_message_bottomsheet, container, false);
        // Binding has to happen before the text is set, because tvWarningMessage is only assigned
        // by this call.
        ButterKnife.bind(this, view);

        Bundle bundle = getArguments();
        // With no arguments the text view keeps its layout text. A bundle lacking the
        // warningMessage key passes null to setText.
        if (bundle != null) {
            tvWarningMessage.setText(bundle.getString("warningMessage"));
        }
        return view;
    }

}
