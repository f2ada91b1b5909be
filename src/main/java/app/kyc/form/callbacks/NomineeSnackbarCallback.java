package app.kyc.form.callbacks;

import com.velvivan.brividex.Features.kycV3.fragment.AddNomineeFragment;
import com.velvivan.brividex.OnBoarding.View.Fragment.SnackbarBottomSheetFragment;

/** Snackbar callback that finishes the nominee screen's activity. */
public final class NomineeSnackbarCallback implements SnackbarBottomSheetFragment.OnDismissListener {
    public final AddNomineeFragment fragment;

    public NomineeSnackbarCallback(AddNomineeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        // Dismissing the snackbar calls finish() on what getActivity() returns, so the nominee screen
        // closes instead of staying open.
        fragment.getActivity().finish();
    }
}
