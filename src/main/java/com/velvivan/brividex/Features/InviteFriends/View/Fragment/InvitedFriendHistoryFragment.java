/*
 * Shows a status-filtered list of invited friends in a RecyclerView and swaps between that list
 * and an empty-state layout. Views are bound in onCreateView, then onViewCreated builds the
 * TransferAdapter, attaches it and subscribes an InvitedFriendObserver to an activity-scoped
 * LiveDataViewModel. filterByName copies invites whose status matches into the adapter's transfers
 * list. When permission request 100 is granted, phone contacts are loaded and handed to the
 * adapter.
 */
package com.velvivan.brividex.Features.InviteFriends.View.Fragment;

import androidx.lifecycle.ViewModelProviders;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;

import app.invite.listeners.InvitedFriendObserver;
import app.invite.model.InvitedFriend;
import app.cache.store.SortableRecord;
import app.transfer.adapter.TransferAdapter;
import app.ui.base.TransactionBaseFragment;
import app.ui.indicator.state.LiveDataViewModel;
import app.util.AppUtils;
import com.tomash.androidcontacts.contactgetter.main.contactsGetter.ContactsGetterBuilder;
import com.tomash.androidcontacts.contactgetter.main.Sorting;

import java.util.ArrayList;
import java.util.List;

public class InvitedFriendHistoryFragment extends TransactionBaseFragment {
  @BindView(R.id.recyclerView)
  public RecyclerView recyclerView;
  @BindView(R.id.ll_myActivity)
  public LinearLayout llMyActivity;
  @BindView(R.id.ll_no_record)
  public LinearLayout llNoRecord;
  public List<InvitedFriend> invites = new ArrayList<>();
  public List<InvitedFriend> filteredIven = new ArrayList<>();
  public List<SortableRecord> contacts;
  public TransferAdapter adapter;

  public InvitedFriendHistoryFragment() {
    // Required empty public constructor
  }


  @Override
  public void onTransactionReady() {

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {

    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_referral_history, container, false);
    // Binding must happen here, before showRecords or filterByName run, because both dereference
    // the bound layouts.
    ButterKnife.bind(this, view);

    return view;
  }

  @Override
  public void onDestroyView() {

    super.onDestroyView();
  }

  /**
   * True shows the list container and hides the empty state; false does the reverse.
   */
  public final void showRecords(boolean value) {
    if(value){
    llMyActivity.setVisibility(View.VISIBLE);
    llNoRecord.setVisibility(View.GONE);

      }else {
      llMyActivity.setVisibility(View.GONE);
      llNoRecord.setVisibility(View.VISIBLE);
    }
    }

  /**
   * Matches each invite's status against the argument ignoring case, so "joined" keeps an invite
   * whose status is "Joined"; a null or empty invites list shows the empty state and leaves the
   * adapter untouched.
   */
  public void filterByName(String status) {
    if (invites != null && !invites.isEmpty()) {
    // A fresh list on every call keeps matches from earlier filters from piling up.
    filteredIven=new ArrayList<>();
      for (InvitedFriend inviteFriend :
              invites) {
        if(inviteFriend.getStatus().equalsIgnoreCase(status)){
          filteredIven.add(inviteFriend);
        }
      }
      if (filteredIven != null && !filteredIven.isEmpty()) {
        // The adapter's list is replaced in place, so adapter must already exist, which only
        // happens once onViewCreated has run.
        adapter.transfers.clear();
        adapter.transfers.addAll(filteredIven);
        adapter.notifyDataSetChanged();
        showRecords(true);
      }else{
        showRecords(false);

      }
    }else{
        showRecords(false);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                         int[] grantResults) {
    switch (requestCode) {
      case 100: {

        // If request is cancelled, the result arrays are empty.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          ContactsGetterBuilder query = new ContactsGetterBuilder(getActivity());

          query.onlyWithPhones();
          query.allFields();
          query.setSortOrder(Sorting.BY_DISPLAY_NAME_ASC);
                   // Loads only contacts that have phone numbers, with all fields, sorted by
                   // display name ascending, as SortableRecord objects.
                   contacts=query.buildList(SortableRecord.class);
          // The result can arrive before onViewCreated creates the adapter; in that case the field
          // alone keeps the list for the constructor.
          if (adapter != null) {
            adapter.contacts = contacts;
          }


        } else {
          AppUtils.showMessage(getContext(), "Please allow permission first.");
        }
        return;
      }
    }
  }
  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());

    // Receives whatever contacts holds now, which is null unless a granted permission result came
    // first.
    adapter = new TransferAdapter(getContext(),contacts);
    recyclerView.setNestedScrollingEnabled(false);
    recyclerView.setLayoutManager(linearLayoutManager);
    recyclerView.setAdapter(adapter);

    // Scoped to the activity, so this model instance is shared with anything else using it in the
    // same activity.
    LiveDataViewModel myModel = ViewModelProviders
            .of(getActivity())
            .get(LiveDataViewModel.class);
    // Tied to the view lifecycle, so delivery stops when this fragment's view is destroyed.
    myModel.liveData.observe(getViewLifecycleOwner(), new InvitedFriendObserver(InvitedFriendHistoryFragment.this));
  listener.showToast("Invite History");
  }

}
