/*
 * Expands the cashback amount input on MerchantPaymentFragment when an animation finishes. It
 * switches the checkbox label to the active colour, focuses the amount field and asks the input
 * method to show the keyboard. It accesses the fragment's view fields directly.
 */
package app.qr.payment.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.QrTab.MerchantPaymentFragment;

public class ShowKeyboardAnimatorListener extends AnimatorListenerAdapter {
	private final MerchantPaymentFragment fragment;

	@Override
	public void onAnimationEnd(Animator animation) {
		super.onAnimationEnd(animation);
		// The one-argument getColor is used below API 23, because the themed overload exists only
		// from API 23 on.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			fragment.cashbackCheckBox
					.setTextColor(fragment.getResources().getColor(R.color.active_font_color));
		} else {
			fragment.cashbackCheckBox
					.setTextColor(fragment.getResources().getColor(R.color.active_font_color, null));
		}
		// The field receives focus first because showSoftInput targets this view.
		fragment.merchantCashbackAmountEditText.requestFocus();
		// The InputMethodManager comes from the edit text's own context rather than the activity.
		// A NullPointerException is logged, not rethrown.
		try {
			((InputMethodManager) fragment.merchantCashbackAmountEditText.getContext()
					.getSystemService(Context.INPUT_METHOD_SERVICE))
					.showSoftInput(fragment.merchantCashbackAmountEditText, InputMethodManager.SHOW_IMPLICIT);
			Log.d("IMEEXCEPTION", "Keyboard shown");
		} catch (NullPointerException e) {
			Log.d("IMEEXCEPTION", "Null pointer while showing keyboard");
		}

	}

	public ShowKeyboardAnimatorListener(MerchantPaymentFragment fragment) {
		super();
		this.fragment = fragment;
	}
}
