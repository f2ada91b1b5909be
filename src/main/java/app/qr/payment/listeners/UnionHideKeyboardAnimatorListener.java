/*
 * Collapses the cashback amount input on MerchantPaymentUnionFragment when an animation ends. It
 * greys the checkbox label, hides the amount wrapper, and clears its text and error. It then hides
 * the soft keyboard using the field's window token. All state touched here lives in the fragment's
 * fields, which must be set before the animation finishes.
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
import com.velvivan.brividex.Views.Fragments.QrTab.MerchantPaymentUnionFragment;

public class UnionHideKeyboardAnimatorListener extends AnimatorListenerAdapter {
	private final MerchantPaymentUnionFragment fragment;

	@Override
	public void onAnimationEnd(Animator animation) {
		super.onAnimationEnd(animation);
		// Below API 23 only the one-argument getColor exists. From API 23 on, the themed overload
		// is called with a null theme.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			fragment.cashbackCheckBox
					.setTextColor(fragment.getResources().getColor(R.color.inactive_font_color));
		} else {
			fragment.cashbackCheckBox.setTextColor(
					fragment.getResources().getColor(R.color.inactive_font_color, null));
		}
		// INVISIBLE rather than GONE keeps the wrapper's space in the layout.
		fragment.merchantCashbackTextWrapper.setVisibility(View.INVISIBLE);
		fragment.merchantCashbackAmountEditText.setText("");
		fragment.merchantCashbackTextWrapper.setError(null);
		// getActivity() is null once the fragment is detached. The resulting NullPointerException
		// is caught and only logged, so the keyboard may stay open.
		try {
			((InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
					.hideSoftInputFromWindow(fragment.merchantCashbackAmountEditText.getWindowToken(), 0);
			Log.d("IMEEXCEPTION", "Keyboard hide");
		} catch (NullPointerException e) {
			Log.d("IMEEXCEPTION", "Null pointer while hiding keyboard");
		}
	}

	public UnionHideKeyboardAnimatorListener(
			MerchantPaymentUnionFragment fragment) {
		super();
		this.fragment = fragment;

	}
}
