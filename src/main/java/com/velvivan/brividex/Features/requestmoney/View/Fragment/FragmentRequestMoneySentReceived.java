/*
 * Shows sent and received money requests in a RecyclerView, or a no-record layout when there is
 * nothing to show. onCreateView binds the views, attaches an adapter that starts empty, and
 * registers a RequestMoneySentObserver on the activity's LiveDataViewModel. filterByCurrency
 * copies matching entries of sentReceivedList into the adapter's own item list.
 */
package com.velvivan.brividex.Features.requestmoney.View.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Features.requestmoney.Presenters.model.GetAllListModel.RequestSentReceivedData;
import com.velvivan.brividex.R;

import app.requestmoney.contacts.SentReceivedAdapter;
import app.requestmoney.contact.RequestMoneySentObserver;
import app.ui.base.TransactionBaseFragment;
import app.ui.indicator.state.LiveDataViewModel;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.ViewModelProviders;

public class FragmentRequestMoneySentReceived extends TransactionBaseFragment
    implements SentReceivedAdapter.Listener {

  @BindView(R.id.recyclerView) public RecyclerView recyclerView;
  @BindView(R.id.ll_no_record) public LinearLayout llNoRecord;

  public SentReceivedAdapter adapter;
  public List<RequestSentReceivedData> sentReceivedList;
  public List<RequestSentReceivedData> filteredList;
  public String countryCode = "IN";

  @Override public void onTransactionReady() {

  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_sent_received_request_money, container, false);
    ButterKnife.bind(this, view);
    // The adapter owns its item list; filterByCurrency later clears and refills it in place rather
    // than replacing the adapter.
    adapter = new SentReceivedAdapter(this, getContext(), new ArrayList<RequestSentReceivedData>());
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setAdapter(adapter);
    sentReceivedList = new ArrayList<>();
    // The ViewModel is scoped to the activity, so fragments of the same activity share it;
    // observing with the view lifecycle owner ends delivery once this fragment's view is
    // destroyed.
    ViewModelProviders.of(getActivity()).get(LiveDataViewModel.class).liveData.observe(getViewLifecycleOwner(), new RequestMoneySentObserver(this));
    return view;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
  }

  /**
   * Matches each item's request type against the argument ignoring case, so "sent" keeps an item
   * whose type is "SENT".
   */
  public void filterByCurrency(String currency) {
    if (sentReceivedList != null && !sentReceivedList.isEmpty()) {

      filteredList = new ArrayList<>();
      for (RequestSentReceivedData item : sentReceivedList) {
        if (item.getRequestType().equalsIgnoreCase(currency)) {
          filteredList.add(item);
        }
      }
      if (filteredList != null && !filteredList.isEmpty()) {
        // Clearing first means a refill replaces the earlier selection instead of appending to it.
        adapter.items.clear();
        adapter.items.addAll(filteredList);
        adapter.notifyDataSetChanged();
        llNoRecord.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
      } else {
        llNoRecord.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
      }
    } else {
      llNoRecord.setVisibility(View.VISIBLE);
      recyclerView.setVisibility(View.GONE);
    }


  }

}
