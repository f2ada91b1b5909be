/*
 * Hides the additional-KYC activity's toolbar on every back stack change, whether a fragment was
 * pushed or popped. The activity is cast to TransactionWithLaterPinRequestActivity to reach its
 * toolbar field.
 */
package app.kyc.activity.listener;

import android.view.View;

import com.velvivan.brividex.Features.kycV3.activity.AdditionalKYCActivity;
import com.velvivan.brividex.Views.Activity.TransactionWithLaterPinRequestActivity;

import androidx.fragment.app.FragmentManager;
public final class ToolbarVisibilityListener implements FragmentManager.OnBackStackChangedListener {

    public final AdditionalKYCActivity activity;

    public ToolbarVisibilityListener(AdditionalKYCActivity activity) {
        this.activity = activity;
    }

    /**
     * GONE also removes the toolbar from layout, and nothing in this listener shows it again.
     */
    @Override
    public void onBackStackChanged() {
        ((TransactionWithLaterPinRequestActivity) this.activity).toolbar.setVisibility(View.GONE);
    }
}
