/*
 * Closes the host activity when the feature-list fragment's snackbar sheet is dismissed.
 */
package app.dynamicform.listener;

import com.velvivan.brividex.Features.DynamicForm.View.DynamicFeatureListFragment;
import com.velvivan.brividex.OnBoarding.View.Fragment.SnackbarBottomSheetFragment;

public final class FeatureListDismissListener implements SnackbarBottomSheetFragment.OnDismissListener {
    public final DynamicFeatureListFragment fragment;

    public FeatureListDismissListener(DynamicFeatureListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        // getActivity() returns null once the fragment is detached, and the call would then throw.
        fragment.getActivity().finish();
    }
}
