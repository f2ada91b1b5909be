/*
 * Offers two ways to link a bank account, by mobile banking or at a branch, plus a close control,
 * in a dialog with a transparent background and a pop-up animation. onCreateDialog inflates the
 * layout and routes all three clicks to onClick, which dismisses the dialog first. For either
 * option, when listener is set, onClick casts it to BankLinkMobileBankingListener, writes the
 * isMobileBanking flag into that listener's fragment's formData, and passes the same bundle to the
 * fragment listener's openCompletionScreen. listener must be assigned before a click for anything
 * beyond dismissal to happen.
 */
package app.ui.holder;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.velvivan.brividex.Features.banklink.fragment.BankLinkMobileBankingFragment;
import com.velvivan.brividex.R;

import app.banklink.dialogs.BankLinkMobileBankingListener;

public class BankLinkOptionsDialog extends DialogFragment implements View.OnClickListener {


    public LinearLayout mobileBankingLayout, branchLayout;
    public View closeView;
    /**
     * Stays null unless a caller assigns it; while it is null, the option rows only dismiss the
     * dialog.
     */
    public OptionListener listener = null;


    public BankLinkOptionsDialog() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());

        View view = getActivity().getLayoutInflater().inflate(R.layout.link_bank_account_dialog, null);

        builder.setView(view);
        // Lets the user cancel the dialog without picking an option.
        setCancelable(true);

        mobileBankingLayout = (LinearLayout) view.findViewById(R.id.ll_link_via_mBanking);
        branchLayout = (LinearLayout) view.findViewById(R.id.ll_link_via_bankBranch);
        closeView = view.findViewById(R.id.dialogNoteClose);
        //SetListener
        mobileBankingLayout.setOnClickListener(this);
        branchLayout.setOnClickListener(this);
        closeView.setOnClickListener(this);

        Dialog dialog = builder.create();
        // getWindow() can return null; the catch then keeps the default animation and background
        // instead of failing dialog creation.
        try {
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogPopUpAnimation;
            // A transparent window background leaves only the inflated layout visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (NullPointerException e) {
        }

        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Declares no methods; onClick treats the assigned listener as a BankLinkMobileBankingListener
     * to reach its fragment.
     */
    public interface OptionListener {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_link_via_mBanking:
                dismiss();
                if (listener != null) {
                    BankLinkMobileBankingListener bankLinkListener = (BankLinkMobileBankingListener) listener;
                    // The flag is written into the same bundle that openCompletionScreen receives.
                    bankLinkListener.fragment.formData.putBoolean("isMobileBanking", true);
                    BankLinkMobileBankingFragment fragment = bankLinkListener.fragment;
                    fragment.listener.openCompletionScreen(fragment.formData);
                }
                break;
            case R.id.ll_link_via_bankBranch:
                dismiss();
                if (listener != null) {
                    BankLinkMobileBankingListener bankLinkListener = (BankLinkMobileBankingListener) listener;
                    // Same path as the mobile banking row, but with the flag set to false, so the
                    // completion screen reads the branch choice from the same formData bundle.
                    bankLinkListener.fragment.formData.putBoolean("isMobileBanking", false);
                    BankLinkMobileBankingFragment fragment = bankLinkListener.fragment;
                    fragment.listener.openCompletionScreen(fragment.formData);
                }
                break;
            case R.id.dialogNoteClose:
                dismiss();
                break;
        }
    }
}
