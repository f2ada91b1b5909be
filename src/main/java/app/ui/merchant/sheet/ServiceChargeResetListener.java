/*
 * Clears the service charge text and hides its view once an animation on the merchant bottom sheet
 * finishes.
 */
package app.ui.merchant.sheet;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.velvivan.brividex.Views.Components.BottomSheetDialogFragments.MerchantBottomSheetDialogFragment;

public class ServiceChargeResetListener extends AnimatorListenerAdapter{
    public final MerchantBottomSheetDialogFragment fragment;

    public ServiceChargeResetListener(MerchantBottomSheetDialogFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        fragment.serviceChargeText.setText("");
        // GONE removes the view from layout, so the sheet's other content closes up the space.
        fragment.serviceChargeView.setVisibility(View.GONE);
    }

}
