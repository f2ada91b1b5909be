/*
 * Builds the voting result pop-up, an AlertDialog with a custom layout whose title, message, icon
 * and button label depend on resultType. Callers set the public fields before the dialog is shown.
 * On recreation, onCreateDialog restores them from the saved Bundle, and onSaveInstanceState
 * passes them to saveShown. Tapping the positive button closes the dialog and, unless the result
 * type is 1, finishes the activity, going through the listener's activity when a listener is set.
 */
package app.voting.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvivan.brividex.Features.lantetor.view.activity.voting.VotingActivity;
import com.velvivan.brividex.R;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class ResultDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * When non-null, this must be a VotingActivity.VotingActivityResultListener, because onClick
     * casts it without checking. When it is null, the dialog dismisses itself.
     */
    public ResultListener listener;

    public TextView positiveButton, negativeButton, titleView;
    public ImageView iconView;
    public String message = null, title = null;
    public boolean cancelable = true;
    /**
     * Chooses the icon and texts in onCreateDialog: 0 and 5 show the thumb icon, while 1 and 4
     * show the error icon with a Failed title. Any other value keeps the layout's defaults.
     */
    public int resultType = 0;
    public TextView messageView;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Only a recreated dialog gets a Bundle. Missing strings come back null, while the int and
        // boolean fall back to the current field values.
        if (savedInstanceState != null) {
            message = savedInstanceState.getString("message");
            title = savedInstanceState.getString("title");
            resultType = savedInstanceState.getInt("resultType", resultType);
            cancelable = savedInstanceState.getBoolean("cancelable", cancelable);
        }
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.pop_up_result_dialog_v2, null);
        dialogBuilder.setView(dialogView);
        // The flag is applied through the fragment rather than the builder, so back presses follow
        // it.
        setCancelable(cancelable);
        positiveButton = dialogView.findViewById(R.id.popResultDialogPositiveBtn);
        negativeButton = dialogView.findViewById(R.id.popResultDialogNegativeBtn);
        titleView = dialogView.findViewById(R.id.popResultDialogTitleTxtView);
        messageView = dialogView.findViewById(R.id.popResultDialogMessageBodyTxtView);
        iconView = dialogView.findViewById(R.id.popResultDialogIconImgView);
        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);

        if (title != null)
            titleView.setText(title);
        if (message != null)
            messageView.setText(message);

        // Only the positive button is shown, whatever resultType is.
        negativeButton.setVisibility(View.GONE);

        switch (resultType) {
            case 0:
                iconView.setImageResource(R.drawable.icn_ip_thumb_v2);
                break;
            case 4:
            case 1:
                // For result types 1 and 4, this fixed title replaces any title set above.
                titleView.setText("Failed");
                positiveButton.setText("Ok");
                iconView.setImageResource(R.drawable.icn_ip_mobilerecharge_error_v2);
                break;
            case 5:
                positiveButton.setText("Ok");
                iconView.setImageResource(R.drawable.icn_ip_thumb_v2);
                break;
        }

        messageView.setText(message);
        final Dialog alertDialog = dialogBuilder.create();
        try {
            // getWindow can return null; the catch still returns the dialog, just without the
            // transparent background.
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (NullPointerException e) {
        }
        return alertDialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        app.voting.dialog.ResultDialogFragment.saveShown(outState, message, title, resultType, cancelable);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.popResultDialogPositiveBtn:
                if (listener != null) {
                    ((VotingActivity.VotingActivityResultListener) listener).activity.popupDialog2.dismiss();
                    // The listener's own resultType decides whether to finish, not this fragment's
                    // field; with 1 the activity stays open.
                    if (((VotingActivity.VotingActivityResultListener) listener).resultType != 1) {
                        ((VotingActivity.VotingActivityResultListener) listener).activity.finish();
                    }
                } else {
                    dismiss();
                    if (resultType != 1) {
                        getActivity().finish();
                    }
                }
                break;

            case R.id.popResultDialogNegativeBtn:
                if (listener != null) {
                    ((VotingActivity.VotingActivityResultListener) listener).activity.popupDialog2.dismiss();
                    ((VotingActivity.VotingActivityResultListener) listener).activity.finish();
                }

                break;
        }
    }

    public interface ResultListener {

    }
}
