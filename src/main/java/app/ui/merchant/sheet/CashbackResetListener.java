/*
 * Clears the cashback entry when an animation ends: the checkbox label goes back to the inactive
 * color, the amount wrapper is hidden, its text and error are cleared, and the keyboard is
 * dismissed. It reverses the steps of the focus listener and works on the same fragment views.
 */
package app.ui.merchant.sheet;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.BottomSheetDialogFragments.MerchantBottomSheetDialogFragment;

public class CashbackResetListener extends AnimatorListenerAdapter {
    public final MerchantBottomSheetDialogFragment fragment;
    public CashbackResetListener(MerchantBottomSheetDialogFragment fragment){
        super();
        this.fragment = fragment;
    }
    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            fragment.cashbackCheckBox.setTextColor(fragment.getResources().getColor(R.color.inactive_font_color));
        } else {
            fragment.cashbackCheckBox.setTextColor(fragment.getResources().getColor(R.color.inactive_font_color, null));
        }

        // INVISIBLE keeps the wrapper's layout space, so the sheet does not change height when the
        // field disappears.
        fragment.cashbackTextWrapper.setVisibility(View.INVISIBLE);
        fragment.restaurantCashbackAmountEditText.setText("");

        // Clearing the error as well as the text leaves no old validation message when the wrapper
        // is shown again.
        fragment.cashbackTextWrapper.setError(null);

        // hiding keyboard
        try {
            ((InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(fragment.restaurantCashbackAmountEditText.getWindowToken(), 0);
            Log.d("IMEEXCEPTION", "Keyboard hide");
        } catch (NullPointerException e) {
            Log.d("IMEEXCEPTION", "Null pointer while hiding keyboard");
        }

    }
}
