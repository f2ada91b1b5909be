/*
 * Reacts to each back stack change by inspecting the owning fragment's current transaction
 * fragment and passing a screen label to that fragment's listener. The broker payment input screen
 * gets one label and the search list another; any other fragment gets none.
 */
package app.payment.broker.fragment;

import com.velvivan.brividex.Features.brokerPayment.fragment.BrokerPaymentUserInputFragment;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;

import androidx.fragment.app.FragmentManager;

public final class BackStackChangeListener implements FragmentManager.OnBackStackChangedListener
{
  public final BrokerPaymentUserInputFragment fragment;

  @Override public final void onBackStackChanged()
  {
    BrokerPaymentUserInputFragment frag = fragment;
    // The local declared below shadows the field and refers to the fragment now on top, which need
    // not be the owner.
    if (frag.getTransactionFragment() instanceof BrokerPaymentUserInputFragment)
    {
      BrokerPaymentUserInputFragment fragment = (BrokerPaymentUserInputFragment) frag.getTransactionFragment();
      fragment.listener.showToast("Broker Payment");
    }
    else if (frag.getTransactionFragment() instanceof GenericSearchListFragment)
    {
      GenericSearchListFragment fragment = (GenericSearchListFragment) frag.getTransactionFragment();
      fragment.listener.showToast("Available Brokers");
    }
  }

  public BackStackChangeListener(BrokerPaymentUserInputFragment frag)
  {
    super();
    fragment = frag;
  }
}
