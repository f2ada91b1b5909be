/*
 * Reacts to the end of an animation by turning the fragment's cashback checkbox label to the
 * active color, focusing the cashback amount field and asking the input method to show the
 * keyboard for it. It reads and writes the fragment's public view fields directly, so those views
 * must already exist when the animation ends.
 */
package app.ui.merchant.sheet;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.BottomSheetDialogFragments.MerchantBottomSheetDialogFragment;

public class CashbackFocusListener extends AnimatorListenerAdapter {
    public final MerchantBottomSheetDialogFragment fragment;

    public CashbackFocusListener(MerchantBottomSheetDialogFragment fragment){
        super();
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        // The getColor overload that takes a theme exists only from API 23 (M); older devices use
        // the one-argument form, and null means no theme is applied.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            fragment.cashbackCheckBox.setTextColor(fragment.getResources().getColor(R.color.active_font_color));
        } else {
            fragment.cashbackCheckBox.setTextColor(fragment.getResources().getColor(R.color.active_font_color, null));
        }

        // Focus comes before the keyboard request, because showSoftInput acts on the view that
        // currently has focus.
        fragment.restaurantCashbackAmountEditText.requestFocus();

        // showing keyboard
        try {
            ((InputMethodManager) fragment.restaurantCashbackAmountEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .showSoftInput(fragment.restaurantCashbackAmountEditText, InputMethodManager.SHOW_IMPLICIT);
            Log.d("IMEEXCEPTION", "Keyboard shown");
        } catch (NullPointerException e) {
            Log.d("IMEEXCEPTION", "Null pointer while showing keyboard");
        }

    }
}
