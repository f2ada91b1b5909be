/*
 * Applies a pick from the broker search list to the payment input fragment: it looks up matching
 * broker details by the item's key and value, stores them as the selected broker, then has the
 * fragment apply them.
 */
package app.payment.broker.fragment;

import com.velvivan.brividex.Features.brokerPayment.fragment.BrokerPaymentUserInputFragment;
import com.velvivan.brividex.Features.brokerPayment.model.BrokerPaymentListDetails;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;

public final class SearchSelectionListener implements GenericSearchListFragment.ItemSelectListener
{
  public final BrokerPaymentUserInputFragment fragment;

  @Override public final void onItemSelected(GenericSearchModel item)
  {
    BrokerPaymentUserInputFragment frag = fragment;
    String allNumer = item.key;
    String allAlpha = item.value;

    BrokerPaymentUserInputFragment fragment = frag;
    // Key goes in as the first lookup argument and value as the second, the same pairing
    // BrokerSelectionListener uses against app id and app name.
    BrokerPaymentListDetails details = fragment.findBrokerDetails(allNumer, allAlpha);
    fragment.selectedBroker = details;
    fragment.applyBrokerDetails(details);
  }

  public SearchSelectionListener(BrokerPaymentUserInputFragment frag)
  {
    super();
    fragment = frag;
  }
}
