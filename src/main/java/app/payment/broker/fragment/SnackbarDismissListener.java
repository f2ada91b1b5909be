/*
 * Finishes the host activity of the payment input fragment once a snackbar bottom sheet using this
 * listener is dismissed.
 */
package app.payment.broker.fragment;

import com.velvivan.brividex.Features.brokerPayment.fragment.BrokerPaymentUserInputFragment;
import com.velvivan.brividex.OnBoarding.View.Fragment.SnackbarBottomSheetFragment;

public final class SnackbarDismissListener implements SnackbarBottomSheetFragment.OnDismissListener
{
  public final BrokerPaymentUserInputFragment fragment;

  @Override public final void onDismiss()
  {
    // Relies on the fragment still being attached, since getActivity() returns null otherwise.
    fragment.getActivity().finish();
  }

  public SnackbarDismissListener(BrokerPaymentUserInputFragment fragment)
  {
    super();
    this.fragment = fragment;
  }
}
