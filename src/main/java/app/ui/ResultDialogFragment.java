/*
 * Shows a result popup whose title, icon and buttons are chosen by the integer resultType, with an
 * optional message body. The caller sets cancelable, message, resultType and listener before
 * onCreateDialog, which builds the view once from those fields. On a button tap the dialog
 * dismisses itself and, depending on resultType, may finish the host activity and may call the
 * listener back.
 */
package app.ui;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvivan.brividex.R;

import androidx.appcompat.app.AlertDialog;

public class ResultDialogFragment extends DialogFragment implements View.OnClickListener {

    public interface ResultListener {
        void onConfirm();

        void onCancel();
    }

    //Vars
    public boolean cancelable = true;
    public String message = null;
    /**
     * 0 is success; 1, 4 and 9 are failure; 2 is no connection; 3 is success with a lock icon; 5
     * is call; 6 is directions; 7 has no title; 8 and 10 are success with an Ok button. Any other
     * value keeps the layout's own title and icon.
     */
    public int resultType = 0;
    public TextView titleText, messageText;
    public ImageView iconView;
    public TextView positiveButton, negativeButton;
    public ResultListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstance) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.pop_up_result_dialog_v2, null);

        builder.setView(dialogLayout);

        // Read from the cancelable field, so that field must be set before the dialog is created
        // to take effect.
        setCancelable(cancelable);
        positiveButton = dialogLayout.findViewById(R.id.popResultDialogPositiveBtn);
        negativeButton = dialogLayout.findViewById(R.id.popResultDialogNegativeBtn);
        titleText = dialogLayout.findViewById(R.id.popResultDialogTitleTxtView);
        messageText = dialogLayout.findViewById(R.id.popResultDialogMessageBodyTxtView);
        iconView = dialogLayout.findViewById(R.id.popResultDialogIconImgView);
        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);

        if (message != null) {
            messageText.setText(message);
        }

        // The negative button is hidden by default and shown, with empty text, only for types 2,
        // 5, 6 and 7.
        negativeButton.setVisibility(View.GONE);
        switch (resultType) {
            case 0:
                titleText.setText("Success");
                iconView.setImageResource(R.drawable.icn_ip_thumb_v2);
                break;

            case 1:
            case 4:
                titleText.setText("Failed");
                positiveButton.setText("Ok");
                iconView.setImageResource(R.drawable.icn_ip_mobilerecharge_error_v2);
                break;

            case 2:
                titleText.setText("No Internet Connection");
                iconView.setImageResource(R.drawable.icn_ip_mobilerecharge_nointernet_v2);
                break;

            case 3:
                titleText.setText("Success");
                iconView.setImageResource(R.drawable.icn_ip_mobilerecharge_locked_v2);
                break;
            case 5:
                titleText.setText("Call");
                iconView.setImageResource(R.drawable.calling);
                break;
            case 6:
                titleText.setText(getResources().getString(R.string.get_direction));
                iconView.setImageResource(R.drawable.ico_direction_map);
                break;
            case 7:
                titleText.setText(null);
                break;
            case 8:
            case 10:
                titleText.setText("Success");
                positiveButton.setText("Ok");
                iconView.setImageResource(R.drawable.icn_ip_thumb_v2);
                break;
            case 9:
                titleText.setText("Failed");
                positiveButton.setText("Ok");
                iconView.setImageResource(R.drawable.icn_ip_mobilerecharge_error_v2);
                break;
        }

        if (resultType == 2 || resultType == 5 || resultType == 6 || resultType == 7) {
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setText(null);
        }

        // Runs whatever message holds, so a null message clears the body instead of keeping the
        // layout's default text.
        messageText.setText(message);

        Dialog dialog = builder.create();
        try {
            // Clears the window's default background; if there is no window, this step is skipped.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (NullPointerException ignored) {
        }

        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed and the host activity finished here; the listener then gets
        // onCancel or onConfirm.
        switch (view.getId()) {
            case R.id.popResultDialogNegativeBtn:
                // While listener is null, neither button does anything, not even dismiss the
                // dialog.
                if (listener != null) {
                    dismiss();
                    // The activity is told to finish before onCancel runs, so the listener is
                    // called while the activity is finishing.
                    getActivity().finish();
                    listener.onCancel();
                }
                break;
            case R.id.popResultDialogPositiveBtn:
                if (listener != null) {
                    dismiss();
                    // resultType 1, 9 and 10 keep the activity open; every other value finishes it.
                    if (resultType != 1 && resultType != 9 && resultType != 10) {
                        getActivity().finish();
                    }
                    // With resultType 10, the result is confirmed without finishing. With 11, the
                    // activity is finished first and then confirmed.
                    if (resultType == 10 || resultType == 11) {
                        listener.onConfirm();
                    }
                }
                break;
        }
    }
}
