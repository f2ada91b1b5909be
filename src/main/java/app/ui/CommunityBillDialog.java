/*
 * Builds a cancelable bill popup from its fragment arguments and shows it in one of two modes
 * chosen by the "isDueBill" flag: a plain text message, or a list of PartialStatementItem rows fed
 * to a NeaBillAdapter with dividers between them. Arguments must be set before the dialog is
 * created, because onCreateDialog reads them once. The OK button only forwards to confirmListener,
 * which the caller assigns directly on the public field.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvivan.brividex.Presenters.Model.diyalo_mimevel_2.PartialStatementItem;
import com.velvivan.brividex.R;

import nea.bill.adapters.NeaBillAdapter;

import java.util.ArrayList;

public class CommunityBillDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Called when OK is tapped; while it is null, OK does nothing.
     */
    public BillConfirmListener confirmListener;
    public Dialog dialog;
    public String billText;
    public RelativeLayout rootContainer;
    public TextView titleView, descriptionView, okButton;
    public RecyclerView billRecyclerView;
    public NeaBillAdapter billAdapter;
    public ArrayList<PartialStatementItem> billItems;
    public LinearLayout messageContainer, pendingBillContainer;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.popup_diyalo_mimevel_customer_details, null);
        builder.setView(view);
        setCancelable(true);

        rootContainer = (RelativeLayout) view.findViewById(R.id.rl_diyalo_bill_dialog_root_container);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        descriptionView = (TextView) view.findViewById(R.id.tv_diyalo_bill_description);
        billRecyclerView = (RecyclerView) view.findViewById(R.id.diyaloBillRecyclerView);
        messageContainer = (LinearLayout) view.findViewById(R.id.ll_message_container);
        pendingBillContainer = (LinearLayout) view.findViewById(R.id.ll_pending_bill_container);
        okButton = (TextView) view.findViewById(R.id.tv_ok);
        okButton.setOnClickListener(this);

        dialog = builder.create();

        // Any NullPointerException from a null window is swallowed, and the dialog is then
        // returned with default window styling. Of the two background calls, the transparent
        // ColorDrawable set last replaces the drawable resource set just before it.
        try {
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogPopUpAnimation;
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.generic_dialog_primary_v2_bg);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        } catch (NullPointerException e) {

        }

        Bundle extras = getArguments();
        if (extras != null) {
            // Both values are read from the same key "keyWorldLinkBill": as a String for message
            // mode and as a parcelable list for list mode.
            billText = extras.getString("keyWorldLinkBill");
            billItems = extras.getParcelableArrayList("keyWorldLinkBill");
        }

        // getBoolean returns false when the key is absent, so a bundle without "isDueBill" gets
        // message mode; both modes use the same title.
        if (extras.getBoolean("isDueBill") == false) {
            titleView.setText("Community Water Bill Details");
            messageContainer.setVisibility(View.VISIBLE);
            descriptionView.setText(billText);
        } else {
            titleView.setText("Community Water Bill Details");
            pendingBillContainer.setVisibility(View.VISIBLE);

            // The adapter starts empty. Rows appear only when a list was passed, and
            // notifyDataSetChanged makes the RecyclerView redraw after the list is assigned
            // directly to the adapter's public field.
            billAdapter = new NeaBillAdapter();
            billRecyclerView.setAdapter(billAdapter);
            // Draws the line_divider drawable under each visible row except the last.
            billRecyclerView.addItemDecoration(new DividerItemDecoration(billRecyclerView.getContext(), LinearLayoutManager.VERTICAL));
            if (billItems != null) {
                billAdapter.bills = billItems;
                billAdapter.notifyDataSetChanged();
            }
        }


        // Setting a null listener still marks the root view clickable, so taps on the popup body
        // are consumed by it.
        rootContainer.setOnClickListener(null);
        return dialog;
    }

    @Override
    public void onClick(View v) {
        // Only the OK id is handled. The dialog is not dismissed here, so closing it after
        // confirmation is up to the listener or the user.
        switch (v.getId()) {
            case R.id.tv_ok:
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Callback for the OK button; it receives no bill data.
     */
    public interface BillConfirmListener {
        void onConfirm();
    }
}
