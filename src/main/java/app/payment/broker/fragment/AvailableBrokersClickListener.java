/*
 * Opens a searchable list of all brokers when the view is clicked. It turns the fragment's broker
 * details into id, name and logo triples, then into search models of the default module type
 * sorted by value. It places them in a bundle with screen labels and adds a new search fragment;
 * item picks there go to SearchSelectionListener, which updates this same fragment.
 */
package app.payment.broker.fragment;

import android.os.Bundle;
import android.view.View;

import com.velvivan.brividex.Features.brokerPayment.fragment.BrokerPaymentUserInputFragment;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;

import app.brividex.helpers.TransactionConstants;
import app.util.AppUtils;
import app.status.StringPair;

import java.util.ArrayList;
import java.util.Collections;

public class AvailableBrokersClickListener implements View.OnClickListener
{
  public final BrokerPaymentUserInputFragment fragment;

  public AvailableBrokersClickListener(BrokerPaymentUserInputFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override public void onClick(View v)
  {
    // Does nothing until the broker list has been loaded into the fragment.
    if (fragment.brokerDetailsList == null)
      return;
    AppUtils.hideKeyboard(fragment.getActivity());
    ArrayList<GenericSearchModel> list = new ArrayList<>();
    ArrayList<StringPair> items = new ArrayList<>();
    // Any exception while reading an entry ends the loop early; pairs built so far are kept, and
    // the search still opens with that shorter list.
    try
    {
      for (int i = 0; i < fragment.brokerDetailsList.size(); i++)
      {
        StringPair pair = new StringPair(fragment.brokerDetailsList.get(i).getAppId(), fragment.brokerDetailsList.get(i).getAppName());
        pair.note = fragment.brokerDetailsList.get(i).getLogo();
        items.add(pair);
      }
    }
    catch(Exception e){
      e.printStackTrace();
    }
    String type = TransactionConstants.Module.DEFAULT.name();
    for (StringPair temp : items)
    {
      GenericSearchModel model = new GenericSearchModel(temp.first, temp.second, type);
      model.logo = temp.note;
      list.add(model);
    }
    // Ordered by value with a case-sensitive comparison, so names starting with a capital letter
    // come before lowercase ones.
    Collections.sort(list, GenericSearchModelComparator.BY_NAME);
    Bundle bundle = new Bundle();
    bundle.putParcelableArrayList("allItem", list);
    AppUtils.putScreenAndValue(TransactionConstants.Module.DEFAULT, bundle, "ModuleName", "Title", "All brokers");
    String title = "Search broker";
    fragment.searchListFragment = AppUtils.newSearchFragmentWithArg(bundle, "SearchText", title);
    fragment.searchListFragment.setArguments(bundle);
    fragment.addFragment(fragment.searchListFragment, "Available Brokers");
    fragment.searchListFragment.itemListener = new SearchSelectionListener(fragment);
  }
}
