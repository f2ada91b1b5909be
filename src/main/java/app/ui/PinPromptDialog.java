/*
 * Asks for a PIN in a dialog that cannot be cancelled and reports the outcome only through the
 * listener's two no-argument callbacks. Each button hides the soft keyboard and dismisses before
 * calling back, and clicks are ignored while listener is null.
 */
package app.ui;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;


import com.velvivan.brividex.R;

/**
 * PIN entry dialog. A four-character entry calls the listener's onConfirm; Cancel calls
 * onCancel.
 */
public class PinPromptDialog extends DialogFragment implements View.OnClickListener {

    public TextView positiveButton, negativeButton;
    public EditText pinEditText;
    /**
     * Must be set before the user taps; while it is null, neither button does anything.
     */
    public PinPromptListener listener;

    /**
     * Uses pinEditText's window token, so onCreateDialog must have run first; a null
     * InputMethodManager skips only the keyboard step.
     */
    public void hideKeyboardAndDismiss() {
        // Hide the keyboard before dismissing the dialog
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(pinEditText.getWindowToken(), 0);
        }
        dismiss();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.pinPromptDialogPositiveBtn:
                // Counts characters, not digits; three or five characters leave the dialog open
                // with no callback.
                if (pinEditText.getText().toString().length() == 4 && listener != null) {
                    hideKeyboardAndDismiss();
                    listener.onConfirm();
                }
                break;
            case R.id.pinPromptDialogNegativeBtn:
                if (listener != null) {
                    hideKeyboardAndDismiss();
                    listener.onCancel();
                }
                break;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {


        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());


        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.pin_prompt_dialog_v2, null);
        builder.setView(view);
        // Back press and outside touches cannot close it, so only the two buttons, with a listener
        // set, end the prompt.
        setCancelable(false);

        positiveButton = (TextView) view.findViewById(R.id.pinPromptDialogPositiveBtn);
        negativeButton = view.findViewById(R.id.pinPromptDialogNegativeBtn);
        pinEditText = (EditText) view.findViewById(R.id.pinPromptEditText);

        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);

        Dialog alertDialog = builder.create();

        // If getWindow returns null, the NullPointerException skips both the animation and the
        // background.
        try {

            Window window = alertDialog.getWindow();

            alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlideInAnimation;
            window.setBackgroundDrawableResource(R.drawable.generic_dialog_specific_primary_v2_bg);
        } catch (NullPointerException ex) {
        }




        return alertDialog;


    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }


    /**
     * Listener for Pin prompt dialog result.
     */
    public interface PinPromptListener {
        void onConfirm();

        void onCancel();
    }
}
