/*
 * Shows a bottom sheet with one text field for a message, prefilled from the Purpose argument. It
 * stores the IsMessageEmpty argument in messageType, focuses the field and attaches a
 * MessageColorTextWatcher. The binding class later reads etAddPurpose, messageType and listener
 * when the sheet's image is tapped, using hasPurposeText as the gate.
 */
package com.velvivan.brividex.Features.SendAndRequest.View.Fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.sendrequest.callback.MessageColorTextWatcher;

public class MessageBottomSheetFragment extends BottomSheetDialogFragment {

    @BindView(R.id.et_addMessage)
    public EditText etAddPurpose;
    @BindView(R.id.drawable_image)
    public ImageView drawableImage;
    public String messageType = "";

    public Listener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStyle has to run in onCreate, before the dialog is built, for DialogStyle to apply.
        setStyle(STYLE_NORMAL, R.style.DialogStyle);
        setCancelable(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_add_message, container, false);
        ButterKnife.bind(this, view);

        Bundle bundle = getArguments();
        String purpose = "";
        if (bundle != null) {
            purpose =  bundle.getString("Purpose");
        }

        messageType =  bundle.getString("IsMessageEmpty");

        // An empty purpose leaves the field blank; any other value is shown for editing.
        if (purpose.equalsIgnoreCase("")) {
            etAddPurpose.setText("");
        } else {
            etAddPurpose.setText(purpose);
        }

        Log.d("purpose", "init: " + purpose);

        etAddPurpose.requestFocus();
        // ADJUST_PAN pans the window instead of resizing it, which keeps the focused field above
        // the soft keyboard.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        etAddPurpose.addTextChangedListener(new MessageColorTextWatcher(this));

        return view;
    }

    /**
     * Trims before testing, so whitespace-only text counts as empty: "  hi " gives true and "   "
     * gives false.
     */
    public final boolean hasPurposeText() {
        return (etAddPurpose.getText().toString().trim() != null && !etAddPurpose.getText().toString().trim().equalsIgnoreCase(""));
    }

    // receiver of the entered message; the binding handles it as MessageSheetListener
    public interface Listener {
    }
}
