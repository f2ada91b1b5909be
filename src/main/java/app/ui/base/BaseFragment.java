package app.ui.base;

import android.os.Bundle;

import com.velvivan.brividex.Features.Remittance.View.Fragment.ErrorScreenFragment;
import com.velvivan.brividex.R;

import app.brividex.helpers.ActionCallback;
import app.ui.listeners.BaseActivity;
import app.util.AppUtils;

/**
 * Base of the tab and list screens that are no transaction step: besides the progress and message
 * helpers of BaseIMEFragment, opens another screen of the host activity for a result and shows the
 * error screen.
 */
public class BaseFragment extends BaseIMEFragment {

    /** Hears the result of a screen opened with openFragment. */
    public interface OnResultListener extends TransactionBaseFragment.ActivityResultListener {
    }

    /**
     * Opens the screen of this layout in the host activity, which must implement
     * TransactionBaseFragment.TransactionHost; the listener gets its result.
     */
    public void openFragment(int layoutId, String title, Bundle bundle, Bundle more, OnResultListener resultListener) {
        ((TransactionBaseFragment.TransactionHost) getActivity()).startActivityForResult2(layoutId, title, bundle, more, resultListener);
    }

    /**
     * Shows the error screen with the message (argument "errorMessage") in the host's transaction
     * container; closing it calls callback.onConfirm2 when a callback is given.
     */
    public void showFailure(String message, final ActionCallback callback) {
        ErrorScreenFragment errorScreenFragment = new ErrorScreenFragment();
        AppUtils.putStringArgsToFragment("errorMessage", message, errorScreenFragment);
        ((BaseActivity) getActivity()).replaceFragment(R.id.transactionActivityFragmentContainer, errorScreenFragment, "", true);
        if (callback != null) {
            errorScreenFragment.listener4 = new ErrorScreenFragment.ErrorScreenListener() {
                @Override
                public void onClose() {
                    callback.onConfirm2();
                }
            };
        }
    }

    public Bundle getFragmentArguments() {
        return getArguments();
    }
}
