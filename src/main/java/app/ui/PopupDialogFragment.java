package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velvivan.brividex.R;

/**
 * Popup with a title, a body and one button; the button and the close view dismiss it. When
 * isPopup is set, the second (cancel) button, kept in dialogView, is hidden.
 */
public class PopupDialogFragment extends DialogFragment implements View.OnClickListener {

    public View dialogView;
    public boolean isPopup = false;
    public String title;
    public String body;
    public String button;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_generic__v2, null);
        builder.setView(view);
        ((TextView) view.findViewById(R.id.genericNoteV2TitleTxtView)).setText(title);
        ((TextView) view.findViewById(R.id.genericNoteV2MessageTxtView)).setText(body);
        TextView okButton = view.findViewById(R.id.genericNoteV2OkButton);
        if (button != null) {
            okButton.setText(button);
        }
        okButton.setOnClickListener(this);
        view.findViewById(R.id.genericNoteV2CloseView).setOnClickListener(this);
        dialogView = view.findViewById(R.id.genericNoteV2CancelButton);
        if (isPopup && dialogView != null) {
            dialogView.setVisibility(View.GONE);
        }
        return builder.create();
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
