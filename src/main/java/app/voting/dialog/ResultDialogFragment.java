/*
 * Builds a result pop-up from a custom layout that shows a title, a message and an icon chosen by
 * an integer result type, then closes the dialog or the hosting activity when a button is tapped.
 * Callers set the public fields before the dialog is created. onCreateDialog reads those fields,
 * or their saved copies after recreation, and onSaveInstanceState writes them back through
 * saveShown. Button taps go through onClick, which either acts on the listener's activity or
 * dismisses this fragment itself.
 */
package app.voting.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvivan.brividex.Features.VotingEvent.View.activity.LokStarEventActivity;
import com.velvivan.brividex.R;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class ResultDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * When set, this must be a LokStarEventActivity.ResultHandler, because onClick casts it to
     * that type; the interface itself declares no methods.
     */
    public ResultDialogListener listener;
    public boolean cancelable = true;

    public TextView positiveButton;
    public TextView negativeButton;

    public TextView titleView;
    public TextView messageView;
    public ImageView iconView;

    public String message = null;
    public String title = null;

    /**
     * Selects the icon and texts in onCreateDialog: 0 is success, 1 and 4 are failure, and 5 is
     * reward information. Any other value keeps the layout's defaults.
     */
    public int resultType = 0;

    public interface ResultDialogListener {

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Saved values replace the fields so a recreated dialog shows the same content. The int
        // and boolean fall back to the current field values when their keys are absent.
        if (savedInstanceState != null) {
            message = savedInstanceState.getString("message");
            title = savedInstanceState.getString("title");
            resultType = savedInstanceState.getInt("resultType", resultType);
            cancelable = savedInstanceState.getBoolean("cancelable", cancelable);
        }
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.pop_up_result_dialog_v2, null);
        alertDialogBuilder.setView(dialogView);
        // Cancelability is set on the fragment, not the builder, so the DialogFragment applies it
        // to the dialog it manages.
        setCancelable(cancelable);

        positiveButton = (TextView) dialogView.findViewById(R.id.popResultDialogPositiveBtn);
        negativeButton = (TextView) dialogView.findViewById(R.id.popResultDialogNegativeBtn);
        titleView = (TextView) dialogView.findViewById(R.id.popResultDialogTitleTxtView);
        messageView = (TextView) dialogView.findViewById(R.id.popResultDialogMessageBodyTxtView);
        iconView = (ImageView) dialogView.findViewById(R.id.popResultDialogIconImgView);

        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);

        // A null title or message keeps the layout's text. For types 1 and 4, the title is
        // overwritten with "Failed" below in any case.
        if (title != null) {
            titleView.setText(title);
        }
        if (message != null) {
            messageView.setText(message);
        }

        // Only the positive button is visible, whatever the result type.
        negativeButton.setVisibility(View.GONE);

        switch (resultType) {
            // success message
            case 0:
                iconView.setImageResource(R.drawable.icn_ip_thumb_v2);
                break;
            // failure message
            case 4:
            case 1:
                titleView.setText("Failed");
                positiveButton.setText("Ok");
                iconView.setImageResource(R.drawable.icn_ip_mobilerecharge_error_v2);
                break;
            // reward information
            case 5:
                positiveButton.setText("Ok");
                iconView.setImageResource(R.drawable.icn_ip_thumb_v2);
                break;
        }


        Dialog alertDialog = alertDialogBuilder.create();
        // getWindow can return null. The transparent background lets the layout's own shape show,
        // and it is skipped when there is no window.
        try {
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        } catch (NullPointerException ex) {
        }

        return alertDialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveShown(outState, message, title, resultType, cancelable);
    }

    // Keeps what a result dialog shows across its recreation; onCreateDialog reads it back.
    public static void saveShown(Bundle outState, String message, String title, int resultType, boolean cancelable) {
        outState.putString("message", message);
        outState.putString("title", title);
        outState.putInt("resultType", resultType);
        outState.putBoolean("cancelable", cancelable);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View view) {
        // On a positive tap, only type 1 keeps the activity open: the listener's messageType on
        // the listener path, resultType otherwise. For example, type 4 shows as a failure but
        // still finishes the activity.
        switch (view.getId()) {
            case R.id.popResultDialogPositiveBtn:
                if (listener != null) {
                    LokStarEventActivity.ResultHandler eventListener = (LokStarEventActivity.ResultHandler) listener;
                    // This path dismisses the dialog the activity holds in confirmDialog rather
                    // than calling dismiss here.
                    eventListener.activity.confirmDialog.dismiss();
                    if (eventListener.messageType != 1) {
                        eventListener.activity.finish();
                    }
                } else {
                    dismiss();
                    if (resultType != 1) {
                        getActivity().finish();
                    }
                }
                break;
            case R.id.popResultDialogNegativeBtn:
                // Without a listener, a negative tap does nothing.
                if (listener != null) {
                    LokStarEventActivity.ResultHandler eventListener = (LokStarEventActivity.ResultHandler) listener;
                    eventListener.activity.confirmDialog.dismiss();
                    eventListener.activity.finish();
                }
                break;
            default:
                break;
        }
    }
}
