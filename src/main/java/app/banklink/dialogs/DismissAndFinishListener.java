package app.banklink.dialogs;

import android.content.DialogInterface;

import com.velvivan.brividex.Features.banklink.fragment.LinkBankUserInputFragment;

/**
 * Dialog button handler that calls finish() on getActivity(). It ignores which button was pressed.
 */
public final class DismissAndFinishListener implements DialogInterface.OnClickListener {
    public final LinkBankUserInputFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.getActivity().finish();
    }

    public DismissAndFinishListener(LinkBankUserInputFragment fragment) {
        this.fragment = fragment;
    }
}
