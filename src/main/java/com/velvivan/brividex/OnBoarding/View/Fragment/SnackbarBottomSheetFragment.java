/*
 * Shows a bottom sheet that cannot be cancelled, holding the message passed in its arguments.
 * After 2.5 seconds it closes itself and notifies dismissListener, so the listener must be set
 * before then.
 */
package com.velvivan.brividex.OnBoarding.View.Fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class SnackbarBottomSheetFragment extends BottomSheetDialogFragment {

    @BindView(R.id.title)
    public TextView title;

    public OnDismissListener dismissListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps cannot close the sheet, so only the timed dismiss does.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.user_exists_bottomsheet, container, false);
        ButterKnife.bind(this, view);

        // Without arguments the title keeps the layout's text.
        if (getArguments() != null)
            title.setText(getArguments().getString("message"));

        // Runs after a 2.5 second delay, then notifies the listener
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Any exception from dismiss or from the listener is printed and swallowed. If
                // dismiss throws, the listener is not called.
                try {
                    dismiss();
                    dismissListener.onDismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 2500);

        return view;
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
