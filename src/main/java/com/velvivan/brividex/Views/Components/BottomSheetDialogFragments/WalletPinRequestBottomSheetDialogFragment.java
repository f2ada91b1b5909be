/*
 * Builds a small PIN-entry sheet in code: a title, a numeric password field and an OK button.
 * Tapping OK trims the text, closes the sheet and passes the PIN to the activity's
 * onValueSelected. The activity must implement StringResultCallback, or the cast throws
 * ClassCastException.
 */
package com.velvivan.brividex.Views.Components.BottomSheetDialogFragments;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.velvivan.brividex.R;

import app.ui.listeners.StringResultCallback;

/**
 * Bottom sheet that asks for the wallet PIN and hands the entered text to the hosting activity,
 * which must be a StringResultCallback; the host checks for an empty PIN itself.
 */
public class WalletPinRequestBottomSheetDialogFragment extends BottomSheetDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        // 16 dp in pixels: at a density of 2.0 the padding is 32 px, cast down to whole pixels.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(getContext());
        title.setText(R.string.enter_wallet_pin);
        layout.addView(title);

        final EditText pinInput = new EditText(getContext());
        // Opens a number keypad and masks the digits as they are typed.
        pinInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        layout.addView(pinInput);

        Button submit = new Button(getContext());
        submit.setText(R.string.ok);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // trim removes surrounding spaces; an empty field gives an empty string, not null.
                String pin = pinInput.getText().toString().trim();
                dismiss();
                ((StringResultCallback) getActivity()).onValueSelected(pin);
            }
        });
        layout.addView(submit);
        return layout;
    }
}
