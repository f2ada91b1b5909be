/*
 * Ends the whole hosting activity, not just the input fragment, once the snackbar bottom sheet is
 * dismissed.
 */
package app.creditcard.input.search;

import com.velvivan.brividex.Features.credicard.fragment.CreditCardUserInputFragment;
import com.velvivan.brividex.OnBoarding.View.Fragment.SnackbarBottomSheetFragment;

public final class SnackbarDismissListener implements SnackbarBottomSheetFragment.OnDismissListener {

        public final CreditCardUserInputFragment fragment;

        public SnackbarDismissListener(CreditCardUserInputFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onDismiss() {
            // getActivity() is called with no null check, so the fragment must still be attached
            // when dismissal fires.
            this.fragment.getActivity().finish();
        }
    }
