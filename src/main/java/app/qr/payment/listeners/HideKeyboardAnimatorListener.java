/*
 * Collapses the cashback amount input on MerchantPaymentFragment once an animation finishes. It
 * greys the checkbox label, hides and clears the amount field, then closes the soft keyboard. It
 * reads and writes the fragment's view fields directly, so those fields must be set before the
 * animation ends.
 */
package app.qr.payment.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.QrTab.MerchantPaymentFragment;

public class HideKeyboardAnimatorListener extends AnimatorListenerAdapter {
	private final MerchantPaymentFragment fragment;

	@Override
	public void onAnimationEnd(Animator animation) {
		super.onAnimationEnd(animation);
		// The one-argument getColor is used below API 23. The overload that takes a theme exists
		// only from API 23 on, and here it is given a null theme.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			fragment.cashbackCheckBox
					.setTextColor(fragment.getResources().getColor(R.color.inactive_font_color));
		} else {
			fragment.cashbackCheckBox.setTextColor(
					fragment.getResources().getColor(R.color.inactive_font_color, null));
		}
		// INVISIBLE keeps the wrapper's layout space, so surrounding views do not shift.
		fragment.merchantCashbackTextWrapper.setVisibility(View.INVISIBLE);
		// Clearing the text and the error means no stale amount or validation message remains when
		// the field is shown again.
		fragment.merchantCashbackAmountEditText.setText("");
		fragment.merchantCashbackTextWrapper.setError(null);
		// A null activity, for example when the fragment is detached, raises a
		// NullPointerException here. That exception is only logged.
		try {
			((InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
					.hideSoftInputFromWindow(fragment.merchantCashbackAmountEditText.getWindowToken(), 0);
			Log.d("IMEEXCEPTION", "Keyboard hide");
		} catch (NullPointerException e) {
			Log.d("IMEEXCEPTION", "Null pointer while hiding keyboard");
		}

	}

	public HideKeyboardAnimatorListener(MerchantPaymentFragment fragment) {
		super();
		this.fragment = fragment;
	}
}
