/*
 * Builds a dialog that shows a community water bill either as a text description or as a
 * month-by-month list of MonthlyDetail rows, chosen by the "isDueBill" argument. onCreateDialog
 * inflates the layout, keeps its views in fields, styles the window and fills one of two
 * containers from the fragment arguments. Pressing OK dismisses through the DialogListener, which
 * onClick casts to HetaudaDialogDismisser to reach the dialog it holds.
 */
package app.mimevel.hetauda;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.DividerItemDecoration;

import com.velvivan.brividex.Presenters.Model.diyalo_mimevel_2.Hetauda.MonthlyDetail;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.mimevel_container.Hetauda.HetaudaMimevelAdapter;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

public class HetaudaCustomerDetailsDialog extends androidx.fragment.app.DialogFragment implements View.OnClickListener {

    public String billDescription;
    public LinearLayout messageContainer;
    public ArrayList<MonthlyDetail> arrayList;
    public HetaudaMimevelAdapter billAdapter;
    public RecyclerView billRecyclerView;
    public LinearLayout pendingBillContainer;
    public DialogListener dialogListener;
    public Dialog dialog;
    public TextView okTextView;
    public RelativeLayout relativeLayout;
    public TextView textView;
    public TextView textView2;

    /**
     * Has no methods; because onClick casts whatever is stored here to HetaudaDialogDismisser,
     * dialogListener must be a HetaudaDialogDismisser or left null.
     */
    public interface DialogListener {
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View inflate = getActivity().getLayoutInflater().inflate(R.layout.popup_hetauda_customer_details, null);
        builder.setView(inflate);
        // Back presses and outside taps may close the dialog.
        setCancelable(true);
        this.relativeLayout = (RelativeLayout) inflate.findViewById(R.id.rl_diyalo_bill_dialog_root_container);
        this.textView = (TextView) inflate.findViewById(R.id.tv_title);
        this.textView2 = (TextView) inflate.findViewById(R.id.tv_diyalo_bill_description);
        this.billRecyclerView = (RecyclerView) inflate.findViewById(R.id.diyaloBillRecyclerView);
        this.messageContainer = (LinearLayout) inflate.findViewById(R.id.ll_message_container);
        this.pendingBillContainer = (LinearLayout) inflate.findViewById(R.id.ll_pending_bill_container);
        TextView okTextView = (TextView) inflate.findViewById(R.id.tv_ok);
        this.okTextView = okTextView;
        okTextView.setOnClickListener(this);
        Dialog created = builder.create();
        this.dialog = created;
        // getWindow can return null, and the catch lets the dialog still be returned unstyled in
        // that case.
        try {
            created.getWindow().getAttributes().windowAnimations = R.style.DialogPopUpAnimation;
            this.dialog.getWindow().setBackgroundDrawableResource(R.drawable.generic_dialog_primary_v2_bg);
            this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (NullPointerException unused) {
        }
        // The arguments supply the description text, the monthly rows and the isDueBill switch.
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.billDescription = arguments.getString("keyWorldLinkBill");
            this.arrayList = arguments.getParcelableArrayList("keyWorldLinkBill");
        }
        // Due bills are listed month by month; otherwise only the description is shown.
        if (!arguments.getBoolean("isDueBill")) {
            this.textView.setText("Community Water Bill Details");
            this.messageContainer.setVisibility(View.VISIBLE);
            this.textView2.setText(this.billDescription);
        } else {
            this.textView.setText("Community Water Bill Details");
            this.pendingBillContainer.setVisibility(View.VISIBLE);
            // Due bills bind arrayList to a HetaudaMimevelAdapter and separate its rows with a
            // divider decoration.
            this.billAdapter = new HetaudaMimevelAdapter(getContext(), this.arrayList);
            this.billRecyclerView.setAdapter(this.billAdapter);
            RecyclerView recyclerView = this.billRecyclerView;
            recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), 1));
        }
        // Clears any click listener on the root container.
        this.relativeLayout.setOnClickListener(null);
        // The built AlertDialog is returned, so the DialogFragment shows the inflated layout
        // inside it.
        return this.dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
    }

    @Override
    public void onClick(View view) {
        // Only the OK view is given this listener; a null dialogListener makes OK do nothing.
        if (view.getId() == R.id.tv_ok) {
            DialogListener listener = this.dialogListener;
            if (listener != null) {
                HetaudaDialogDismisser hetaudaDialogDismisser = (HetaudaDialogDismisser) listener;
                // The listener's own dialog field is dismissed, not this.dialog.
                hetaudaDialogDismisser.dialog.dismiss();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
