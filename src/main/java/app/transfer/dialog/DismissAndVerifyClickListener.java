package app.transfer.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.velvivan.brividex.Features.kycV3.activity.OnBoardSelfVerificationActivity;
import com.velvivan.brividex.Views.Fragments.TransferToBank.TabFragment.MyBankFragment;

/**
 * Click listener that closes the dialog and then opens OnBoardSelfVerificationActivity from the
 * given fragment.
 */
public class DismissAndVerifyClickListener implements View.OnClickListener {
    /**
     * Fragment that starts the verification screen.
     */
    public final MyBankFragment fragment;

    /**
     * Reference to the dialog.
     */
    public final Dialog dialog;

    /**
     * Constructs a new instance of this class.
     *
     * @param fragment the fragment instance
     * @param dialog the dialog instance
     */
    public DismissAndVerifyClickListener(final MyBankFragment fragment, final Dialog dialog) {

        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // The dialog is dismissed first, so it is already closing when the new screen is launched.
        this.dialog.dismiss();

        this.fragment.startActivity(
                new Intent(
                        this.fragment.getContext(),
                        OnBoardSelfVerificationActivity.class
                )
        );
    }
}
