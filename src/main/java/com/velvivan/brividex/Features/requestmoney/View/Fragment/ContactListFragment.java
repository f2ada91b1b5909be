/*
 * Lists the device's contacts that have phone numbers, lets the user search and pick one, and
 * exchanges everything else through LiveDataViewModels scoped to the host activity. The unkeyed
 * view model carries three different payloads: the contacts' numbers for syncing, a
 * StatusFlagModel asking to check a typed number, and the ItemListHolder holding the selection.
 * Keyed view models bring back the sync outcome, the number check and, under the searchType key,
 * the search text. Every observer is tied to the view lifecycle, so each stops with the view.
 */
package com.velvivan.brividex.Features.requestmoney.View.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tomash.androidcontacts.contactgetter.entity.PhoneNumber;
import com.tomash.androidcontacts.contactgetter.main.Sorting;
import com.tomash.androidcontacts.contactgetter.main.contactsGetter.ContactsGetterBuilder;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.RobotoRegularTextView;

import app.brividex.helpers.TransactionConstants.ContactListMode;
import app.cache.store.ContactSyncEntity;
import app.cache.store.FavouriteContact;
import app.cache.store.SortableRecord;
import app.location.dialog.AlertDialogHelper;
import app.model.remit.ItemListHolder;
import app.model.remit.NameListHolder;
import app.model.remit.StatusFlagModel;
import app.model.remit.TextValueModel;
import app.requestmoney.contact.ContactSelectionListener;
import app.requestmoney.contact.ContactStatusObserver;
import app.requestmoney.contact.NoOpDialogListener;
import app.requestmoney.contact.SyncProgressObserver;
import app.requestmoney.contacts.ContactListAdapter;
import app.ui.indicator.state.LiveDataViewModel;
import app.util.AppUtils;

import java.util.ArrayList;

/**
 * Contact picker shown inside SearchContactRequestMoneyFragment. The "searchType" argument names the
 * ContactListMode; "InviteFriend" is present only in invite mode. Picked contacts are published on
 * the activity's LiveDataViewModel as an ItemListHolder.
 */
public class ContactListFragment extends Fragment {

    /**
     * Told when selection mode turns on or off, so the host can lock its search field.
     */
    public interface ContactCallback {
        void onSelectionModeChanged(boolean isSelectionModeOn);
    }

    @BindView(R.id.tv_ime_user_title)
    public RobotoRegularTextView tvImeUserTitle;
    @BindView(R.id.rl_ime_pay_user)
    public RelativeLayout rlBriviDexUser;
    @BindView(R.id.tv_non_ime_pay_user_name)
    public RobotoRegularTextView tvNonBriviDexUserName;
    @BindView(R.id.tv_non_ime_pay_user_number)
    public RobotoRegularTextView tvNonBriviDexUserNumber;
    @BindView(R.id.rl_non_ime_pay_user)
    public RelativeLayout rlNonBriviDexUser;
    @BindView(R.id.ll_error_layout)
    public LinearLayout llErrorLayout;
    @BindView(R.id.iv_profile_image)
    public ImageView ivProfileImage;
    @BindView(R.id.error_image)
    public ImageView errorImage;
    @BindView(R.id.tv_error_text)
    public TextView tvErrorText;
    @BindView(R.id.btn_retry)
    public TextView btnRetry;
    @BindView(R.id.iv_profile_default_image)
    public ImageView ivProfileDefaultImage;
    @BindView(R.id.tv_contact_twoAlpha)
    public TextView tvContactTwoAlpha;
    @BindView(R.id.tv_contact_status)
    public TextView tvContactStatus;
    @BindView(R.id.non_briviDex_info)
    public TextView nonBriviDexInfo;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.coordinatorLayout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.rv_contactList)
    public RecyclerView contactlistView;

    /**
     * Both hold the context the fragment was attached to; the adapter, layout manager and contact
     * loader use context.
     */
    public Context context;
    public Context hostContext;
    public ContactCallback contactCallback;
    public ContactListAdapter contactAdapter;
    public String searchType;
    /**
     * Only its presence matters: isInviteFriendMode checks it against null.
     */
    public String inviteFriend;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.hostContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_contact_list, container, false);
        ButterKnife.bind(this, rootView);
        if (getArguments() != null) {
            // searchType must be the exact name of a ContactListMode constant:
            // ContactListMode.valueOf below throws IllegalArgumentException for any other name and
            // NullPointerException when the argument is absent.
            searchType = getArguments().getString("searchType");
            inviteFriend = getArguments().getString("InviteFriend");
        }

        // The device's contacts with a phone number, by name (the contacts step asks their permission first).
        contactAdapter = new ContactListAdapter(context, new ContactsGetterBuilder(context).onlyWithPhones().allFields()
                .setSortOrder(Sorting.BY_DISPLAY_NAME_ASC).buildList(SortableRecord.class), ContactListMode.valueOf(searchType),
                new ArrayList<FavouriteContact>(), new ArrayList<ContactSyncEntity>());
        // The selection listener is set after construction; removeSelectedContact calls it to
        // report the new selection size.
        contactAdapter.listener = new ContactSelectionListener(this);
        contactlistView.setLayoutManager(new LinearLayoutManager(context));
        contactlistView.setAdapter(contactAdapter);

        // The unkeyed view model, which receives the numbers, the number checks and the selection.
        final LiveDataViewModel viewModel = ViewModelProviders.of(getActivity()).get(LiveDataViewModel.class);
        // The sync's outcome comes under "REQUEST_MONEY_ERROR", a number's check under "CheckUserStatus".
        ViewModelProviders.of(getActivity()).get("REQUEST_MONEY_ERROR", LiveDataViewModel.class).liveData.observe(getViewLifecycleOwner(), new SyncProgressObserver(this));
        ViewModelProviders.of(getActivity()).get("CheckUserStatus", LiveDataViewModel.class).liveData.observe(getViewLifecycleOwner(), new ContactStatusObserver(this));
        // The contacts' numbers are synced with the server; the sync's outcome hides the progress bar.
        NameListHolder numbers = new NameListHolder();
        numbers.names = new ArrayList<>();
        // Only the first number of each contact is formatted and sent, in the adapter's order,
        // which is by display name.
        for (SortableRecord contact : contactAdapter.allContacts) {
            numbers.names.add(AppUtils.formatMobileNumber(contact.getPhoneList().get(0).getMainData()));
        }
        // setValue delivers at once to active observers and keeps the value for later ones; it
        // must run on the main thread, where onCreateView runs.
        viewModel.liveData.setValue(numbers);
        // The search text filters the list; a mobile number typed is shown on its own row and checked.
        ViewModelProviders.of(getActivity()).get(searchType, LiveDataViewModel.class).liveData.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object object) {
                // The payload is cast to TextValueModel, so anything else posted under this key
                // throws ClassCastException. A valid mobile number shows the extra row and posts a
                // StatusFlagModel for the check; any other text hides the row and posts nothing.
                String text = ((TextValueModel) object).text;
                contactAdapter.getFilter().filter(text);
                rlNonBriviDexUser.setVisibility(AppUtils.isValidNumber(text) ? View.VISIBLE : View.GONE);
                if (AppUtils.isValidNumber(text)) {
                    tvNonBriviDexUserNumber.setText(text);
                    StatusFlagModel check = new StatusFlagModel();
                    check.label = AppUtils.formatMobileNumber(text);
                    viewModel.liveData.setValue(check);
                }
            }
        });
        return rootView;
    }

    public boolean isInviteFriendMode() {
        return inviteFriend != null;
    }

    /**
     * A tapped contact in single request mode goes straight on.
     */
    public void selectContact(SortableRecord contact, boolean proceed) {
        proceedWithContact(contact, proceed);
    }

    /**
     * Publishes the one contact as the selection.
     */
    public void proceedWithContact(SortableRecord contact, boolean proceed) {
        // Each call publishes a fresh one-item list, replacing whatever value the view model held
        // before, including the synced numbers.
        ArrayList<SortableRecord> selectedContacts = new ArrayList<>();
        selectedContacts.add(contact);
        ItemListHolder holder = new ItemListHolder();
        holder.items = selectedContacts;
        ViewModelProviders.of(getActivity()).get(LiveDataViewModel.class).liveData.setValue(holder);
    }

    /**
     * Unselects the contact in the list and publishes the remaining selection.
     */
    public void removeSelectedContact(SortableRecord contact) {
        // Order matters: the flag is cleared and the record removed before the redraw, so the row
        // no longer shows as selected. The listener then gets the new count, for example 2 after
        // removing one of 3.
        contact.selected = false;
        contactAdapter.selectedContacts.remove(contact);
        contactAdapter.notifyDataSetChanged();
        contactAdapter.listener.onSelectionChanged(contactAdapter.selectedContacts.size());
    }

    /**
     * Publishes the number to invite as a one-contact selection.
     */
    public void inviteContact(String name, String number, String label) {
        // The number fills both fields of the single PhoneNumber, and the record is then published
        // the same way as a picked contact.
        SortableRecord record = new SortableRecord();
        ArrayList<PhoneNumber> phoneNumbers = new ArrayList<>();
        phoneNumbers.add(new PhoneNumber(number, number));
        record.setPhoneList(phoneNumbers);
        proceedWithContact(record, false);
    }

    /**
     * Hides the list and shows the error layout with the given image and text.
     */
    public void showEmptyState(int imageRes, String text, boolean showRetry) {
        // The list and the error layout swap visibility; showRetry controls only the retry button.
        contactlistView.setVisibility(View.GONE);
        llErrorLayout.setVisibility(View.VISIBLE);
        errorImage.setImageResource(imageRes);
        tvErrorText.setText(text);
        btnRetry.setVisibility(showRetry ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows an information alert whose buttons do nothing.
     */
    public static void showConfirmDialog(ContactListFragment fragment, String title, String message) {
        // Static, so the fragment is passed in explicitly; the dialog uses the fragment's context,
        // and NoOpDialogListener receives the button callbacks.
        AlertDialogHelper dialogHelper = new AlertDialogHelper(fragment.getContext());
        dialogHelper.callback = new NoOpDialogListener(fragment);
        dialogHelper.show(title, message);
    }
}
