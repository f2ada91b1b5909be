/*
 * Builds and shows an AlertDialog with a title, a message and a positive button, plus a negative
 * button when cancelable is set. It then restyles the dialog's texts with asset fonts, sizes and
 * colours. Button labels come from the DialogButton and DialogButtonAction values, taken from the
 * constructor defaults or from configure. Clicks go to listener objects built around this helper.
 */
package app.location.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.widget.Button;
import android.widget.TextView;

import com.velvivan.brividex.R;

import androidx.appcompat.app.AlertDialog;

import app.brividex.helpers.TransactionConstants.DialogButton;
import app.brividex.helpers.TransactionConstants.DialogButtonAction;

public class AlertDialogHelper {

    public interface ButtonCallback {
        void onPositive();

        void onNegative();
    }

    public Context context;
    public DialogButton positiveButton;
    public DialogButtonAction negativeButton;
    public boolean cancelable;
    /**
     * Not assigned in this class, so it stays null until a caller sets it.
     */
    public ButtonCallback callback;

    public AlertDialogHelper(Context context) {
        this.positiveButton = DialogButton.OK;
        this.negativeButton = DialogButtonAction.CANCEL;
        this.cancelable = true;
        this.context = context;
    }

    /**
     * Sets button actions and cancelable flag.
     *
     * @param cancelable     value of cancelable.
     * @param positiveButton {@link DialogButton} value for positive action.
     * @param negativeButton {@link DialogButtonAction} value for negative action.
     */
    public void configure(boolean cancelable, DialogButton positiveButton, DialogButtonAction negativeButton) {
        // show reads these fields each time, so changes affect only dialogs shown after this call.
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.cancelable = cancelable;
    }

    /**
     * Show alert dialog.
     *
     * @param title   title of the alert dialog.
     * @param message message to be displayed.
     */
    public void show(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(positiveButton.label, new PositiveClickListener(this));

        // cancelable only decides whether a negative button is added; the builder's own
        // setCancelable is never called, so the dialog keeps its default cancel behaviour.
        if (cancelable) {
            builder.setNegativeButton(negativeButton.label, new NegativeClickListener(this));
        }

        Dialog alertDialog = builder.create();
        alertDialog.show();

        // The views are looked up after show because the dialog builds its content then. A missing
        // view or asset throws, the exception is printed, and the dialog stays shown with whatever
        // styling was already applied.
        try {
            TextView messageTextView = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
            TextView titleTextView = (TextView) alertDialog.getWindow().findViewById(R.id.alertTitle);
            Button positiveTextView = alertDialog.getWindow().findViewById(android.R.id.button1);
            Button negativeTextView = alertDialog.getWindow().findViewById(android.R.id.button2);

            // Fonts are loaded from the assets on every call: regular for the message and buttons,
            // semi-bold for the title.
            Typeface type = Typeface.createFromAsset(context.getAssets(), "fonts/volte_regular.ttf");
            Typeface type_b = Typeface.createFromAsset(context.getAssets(), "fonts/volte_regular.ttf");
            Typeface type_medium = Typeface.createFromAsset(context.getAssets(), "fonts/volte_semi_bold.ttf");

            messageTextView.setTypeface(type);
            titleTextView.setTypeface(type_medium);
            positiveTextView.setTypeface(type_b);
            negativeTextView.setTypeface(type_b);

            // setTextSize with one argument uses sp units.
            positiveTextView.setTextSize(14);
            negativeTextView.setTextSize(14);
            messageTextView.setTextSize(15);
            titleTextView.setTextSize(19);
            messageTextView.setTextColor(context.getResources().getColor(R.color.black_opacity_64));
            titleTextView.setTextColor(context.getResources().getColor(R.color.black_opacity_87));

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
