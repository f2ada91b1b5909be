/*
 * Shows a note popup on the framework DialogFragment, with a title, a message, an OK button, an
 * optional negative button and a close view. Callers must call setContent and set cancelable
 * before the dialog is created, because onCreateDialog reads those fields once. The title chooses
 * the button labels: it is compared against the exit, update and call string resources, and any
 * other title, or a null one, gets a single OK button. Only OK reaches the listener.
 */
package app.ui;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NumitoBoldTextView;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoRegularTextView;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoSemiBoldTextView;

public class GenericNoteDialog extends DialogFragment implements View.OnClickListener {

    public String message;
    public String title;
    public View view;
    public NunitoRegularTextView okButton;
    public NunitoRegularTextView cancelButton;
    public NumitoBoldTextView titleView;
    public NunitoSemiBoldTextView messageView;
    /**
     * Passed to setCancelable for back and outside-touch dismissal; when false, it also hides the
     * close view.
     */
    public boolean cancelable = true;


    /**
     * Optional; when it is null, OK only dismisses.
     */
    public GenericNoteListener listener = null;

    public interface GenericNoteListener {
        void onConfirm(String title, String messageText);
    }

    /**
     * Only stores the values; calling it after the dialog is built does not change the text shown.
     */
    public void setContent(String title, String message, GenericNoteListener listener) {
        this.title = title;
        this.message = message;
        this.listener = listener;
    }


    @Override
    public void onClick(View view) {
        // The parameter shadows the view field; ids are compared against the clicked widget.
        switch (view.getId()) {
            case R.id.dialogOkButton:
                // Dismisses before notifying. The listener always gets two empty strings, not the
                // stored title and message.
                dismiss();
                if (listener != null) {
                    listener.onConfirm("", "");
                }
                break;
            case R.id.dialogNoteClose:
                // When the dialog is not cancelable, the close view is hidden at creation and a
                // click on it is also ignored here.
                if (cancelable) {
                    dismiss();
                }
                break;
            // The negative button closes the dialog without calling the listener.
            case R.id.dialogNegativeButton:
                dismiss();
                break;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_generic_note, null);
        builder.setView(view);
        setCancelable(cancelable);

        okButton = view.findViewById(R.id.dialogOkButton);
        cancelButton = view.findViewById(R.id.dialogNegativeButton);
        // The local view shadows the field, so this.view is needed to store the close view on the
        // instance.
        this.view = view.findViewById(R.id.dialogNoteClose);
        titleView = view.findViewById(R.id.dialogNoteTitle);
        messageView = view.findViewById(R.id.dialogNoteText);
        titleView.setText(title);
        messageView.setText(message);


        if (!cancelable)
            this.view.setVisibility(View.GONE);

        if (title != null) {
            // Exit title: OK is labelled twice and ends with the exit label, and the cancel button
            // is shown with the cancel label.
            if (title.equalsIgnoreCase(getString(R.string.exit_app_message_title))) {
                okButton.setText(getString(R.string.exit_app_message_title));
                cancelButton.setText(getString(R.string.cancel_button_dialog));
                okButton.setText(getString(R.string.exit_button_dialog));
                cancelButton.setVisibility(View.VISIBLE);

            } else if (title.contains(getString(R.string.update_app))) {
                // Update titles match by substring rather than equality, and the cancel button
                // keeps its inflated visibility.
                okButton.setText(getString(R.string.update_app_message_title));

            } else if (title.equalsIgnoreCase(getResources().getString(R.string.call_confirm))) {
                // Call confirmation relabels both buttons but leaves the cancel button's
                // visibility as inflated.
                okButton.setText(getString(R.string.call));
                cancelButton.setText(getString(R.string.cancel_button_dialog));
            } else {
                okButton.setText(getString(R.string.okay));
                cancelButton.setVisibility(View.GONE);
            }
        } else {
            // A null title falls back to the same single OK button as an unmatched title.
            okButton.setText(getString(R.string.okay));
            cancelButton.setVisibility(View.GONE);

        }


        okButton.setOnClickListener(this);
        this.view.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        Dialog dialog = builder.create();
        // A NullPointerException from a null window is swallowed, and the dialog then opens
        // without the pop-up animation.
        try {
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogPopUpAnimation;
        } catch (NullPointerException e) {

        }
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
