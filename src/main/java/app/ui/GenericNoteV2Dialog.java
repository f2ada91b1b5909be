/*
 * Shows a note dialog built from the dialog_generic__v2 layout, with the title and message taken
 * from public fields. Set those fields before the dialog is shown. onCreateDialog inflates the
 * view, looks up its controls, applies title, message, visibility and cancelable settings, and
 * registers this class as the click handler. onClick dispatches on the view id: when a listener is
 * set, OK, cancel and close first call back on the host activity, and OK then calls onConfirm.
 * Every path dismisses the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.velvivan.brividex.R;

/**
 * Note dialog; every button presses back on the host activity while a listener is set, and OK
 * then calls the listener's onConfirm. Set the fields before showing it.
 */
public class GenericNoteV2Dialog extends DialogFragment implements View.OnClickListener {

    public String message = null;
    public String title = null;
    public View closeView;
    public TextView okButton;
    public TextView cancelButton;
    public TextView titleView;
    public TextView messageView;
    public boolean cancelable = true;
    public boolean hideClose = true;


    /**
     * When null, every button only dismisses.
     */
    public GenericNoteV2Listener listener = null;

    public interface GenericNoteV2Listener {
        void onConfirm();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Back is pressed on the host before onConfirm runs, and dismiss comes last.
            case R.id.genericNoteV2OkButton:
                if (listener != null) {
                    if (getActivity() != null) {
                        getActivity().onBackPressed();
                    }
                    listener.onConfirm();
                }
                this.dismiss();
                break;
            case R.id.genericNoteV2CancelButton:
                if (listener != null) {
                    getActivity().onBackPressed();
                }
                this.dismiss();
                break;
            case R.id.genericNoteV2CloseView:
                if (listener != null) {
                    getActivity().onBackPressed();
                }
                this.dismiss();
                break;
            // Only the three registered views reach onClick, so this branch just dismisses.
            default:
                this.dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_generic__v2, null);
        builder.setView(view);
        // Passes the field to the fragment, controlling whether back or a touch outside can close
        // the dialog.
        setCancelable(cancelable);

        okButton = view.findViewById(R.id.genericNoteV2OkButton);
        cancelButton = view.findViewById(R.id.genericNoteV2CancelButton);
        closeView = view.findViewById(R.id.genericNoteV2CloseView);
        titleView = view.findViewById(R.id.genericNoteV2TitleTxtView);
        messageView = view.findViewById(R.id.genericNoteV2MessageTxtView);


        closeView.setVisibility(hideClose ? View.GONE : View.VISIBLE);
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        closeView.setOnClickListener(this);

        if (title != null) {
            titleView.setText(title);
        }
        // A null or empty title hides the title view and turns the cancel text red.
        if (title == null || title.equals("")) {
            titleView.setVisibility(View.GONE);
            cancelButton.setTextColor(Color.RED);
        }

        if (message != null) {
            messageView.setText(message);
        }
        // With the default hideClose of true, both close and cancel are hidden, leaving only OK.
        if (hideClose == true) {
            cancelButton.setVisibility(View.GONE);
        }
        Dialog dialog = builder.create();
        // A transparent window lets the layout's own background show. A NullPointerException from
        // a null window is swallowed, and the dialog is returned as it is.
        try {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        } catch (NullPointerException e) {

        }
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
