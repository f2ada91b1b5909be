/*
 * Hosts the contact search screen for requesting money or inviting friends. It embeds a
 * ContactListFragment child and sends each edit of the search field as a TextValueModel through an
 * activity-scoped LiveDataViewModel keyed by searchType. It also fills a favourites row from a
 * Room query. The "searchType" and "InviteFriend" arguments set the mode, which decides the
 * visible sections, the toolbar scroll behaviour and the title. The proceed button, contact
 * callback, favourites loading and shared view models are all handled by listener objects built
 * with this fragment, so the public fields are the state those objects read and change.
 */
package com.velvivan.brividex.Features.requestmoney.View.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Features.requestmoney.View.Adapter.FavAndRecentAdapter;
import com.velvivan.brividex.Features.requestmoney.View.Adapter.SelectedUserAdapter;
import com.velvivan.brividex.Views.Components.IMERedButton;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;
import com.velvivan.brividex.Views.Utils.MyRoomDatabase;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.room.RoomSQLiteQuery;

import de.hdodenhof.circleimageview.CircleImageView;

import app.requestmoney.contact.FavAndRecentAdapterListener;
import app.requestmoney.contact.FavAndRecentContactsLoader;
import app.requestmoney.contact.SearchEnableListener;
import app.requestmoney.contact.SearchProceedClickListener;
import app.requestmoney.contact.SearchResultObserver;
import app.requestmoney.contact.SyncContactObserver;
import app.cache.store.FavouriteDaoImpl;
import app.cache.store.FavouriteLiveData;
import app.model.remit.DetailHolder;
import app.model.remit.TextValueModel;
import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.TransactionConstants;
import app.ui.indicator.state.LiveDataViewModel;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import androidx.lifecycle.ViewModelProviders;

public class SearchContactRequestMoneyFragment extends TransactionBaseFragment {

    @BindView(R.id.et_search_contact)
    public BriviDexEditText etSearchContact;
    @BindView(R.id.button_close)
    public ImageView buttonClose;
    @BindView(R.id.rv_fav_and_recent)
    public RecyclerView rvFavAndRecent;
    @BindView(R.id.ll_fav_and_group)
    public LinearLayout llFavAndGroup;
    @BindView(R.id.rv_selected_users)
    public RecyclerView rvSelectedUsers;
    @BindView(R.id.ll_selected_users)
    public LinearLayout llSelectedUsers;
    @BindView(R.id.rootview)
    public RelativeLayout rootview;
    @BindView(R.id.tv_selected_user)
    public TextView tvSelectedUser;
    @BindView(R.id.collapsing_toolbar)
    public CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.btn_proceed)
    public IMERedButton btnProceed;

    public CircleImageView profileImage;
    public ImageView favIcon;
    public TextView favLabel;

    public ImageView recentIcon;
    public TextView recentLabel;
    public Context context;
    /**
     * Used only when the fragment has no arguments. It also names the view model key that search
     * text is posted under.
     */
    public String searchType = "SINGLE";
    /**
     * An empty value keeps isInviteFriendMode false until the arguments say otherwise.
     */
    public String inviteSource = "";

    public Bundle fragmentArgs;
    public Boolean hasSelection = false;
    public ContactListFragment contactListFragment;
    public FavAndRecentAdapter favAndRecentAdapter;
    public SelectedUserAdapter selectedUserAdapter;

    public LayoutInflater layoutInflater;

    public String pendingTitle2;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the Room database lookup in onCreateView, which needs the application context
        // from here.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The arguments are read before inflation because every visibility decision below depends
        // on the mode.
        if (getArguments() != null) {
            searchType = getArguments().getString("searchType");
            inviteSource = getArguments().getString("InviteFriend");
        }

        View rootview = inflater.inflate(R.layout.fragment_search_contact_request_money, container, false);
        ButterKnife.bind(this, rootview);
        // Both buttons start hidden. The clear button comes back only while the search field holds
        // text.
        btnProceed.setVisibility(View.GONE);
        layoutInflater = inflater;
        buttonClose.setVisibility(View.GONE);

        updateFavAndGroupVisibility();

        // The child list always receives searchType, and receives InviteFriend only in invite
        // mode.
        fragmentArgs = new Bundle();
        fragmentArgs.putString("searchType", searchType);
        if (isInviteFriendMode()) {
            llFavAndGroup.setVisibility(View.GONE);
            etSearchContact.setHint("Enter Name or Number");
            fragmentArgs.putString("InviteFriend", inviteSource);
        }
        contactListFragment = new ContactListFragment();
        contactListFragment.setArguments(fragmentArgs);

        // Using the child fragment manager ties the contact list's lifecycle to this fragment, and
        // replace leaves only one list in frag_container.
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.frag_container, contactListFragment, null);
        transaction.commit();

        btnProceed.setOnClickListener(new SearchProceedClickListener(this));
        // This callback is assigned after commit(). Commit is asynchronous, so the child has not
        // been created yet and sees the callback once it runs.
        contactListFragment.contactCallback = new SearchEnableListener(this);
        etSearchContact.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence constraint, int start, int before, int count) {
                // Typing hides the favourites row. Clearing the text restores the row through the
                // mode rules instead of forcing it visible, so invite and group modes keep it
                // hidden.
                if (constraint.toString().length() > 0) {
                    buttonClose.setVisibility(View.VISIBLE);
                    llFavAndGroup.setVisibility(View.GONE);
                } else {
                    buttonClose.setVisibility(View.GONE);
                    updateFavAndGroupVisibility();
                }
                TextValueModel textObj = new TextValueModel();
                textObj.text = constraint.toString();
                // The view model is keyed by searchType, so only observers that ask for the same
                // key get the text. For example, searchType "GROUP_REQUEST" posts to the model
                // stored under "GROUP_REQUEST". setValue works here because text callbacks arrive
                // on the main thread.
                ViewModelProviders.of(getActivity()).get(searchType, LiveDataViewModel.class).liveData.setValue(textObj);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        favAndRecentAdapter = new FavAndRecentAdapter(getContext(), new ArrayList<>());
        rvFavAndRecent.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvFavAndRecent.setAdapter(favAndRecentAdapter);

        selectedUserAdapter = new SelectedUserAdapter(getContext(), new ArrayList<>());
        // The selected users are laid out as a two-column vertical staggered grid.
        StaggeredGridLayoutManager staggeredGridLayoutManager =
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvSelectedUsers.setLayoutManager(staggeredGridLayoutManager);
        rvSelectedUsers.setAdapter(selectedUserAdapter);

        favAndRecentAdapter.listener = new FavAndRecentAdapterListener(this);

        // Favourite contacts, most recently modified first.
        FavouriteDaoImpl favouriteDao = (FavouriteDaoImpl) MyRoomDatabase.getInstance(context.getApplicationContext()).favouriteDao();
        // The query has no bind arguments, hence the count of 0. FavouriteLiveData runs it on the
        // database's query executor, and the results reach FavAndRecentContactsLoader on this
        // fragment's lifecycle.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from ContactsFavourite where isFavourite = 1 order by modifiedDate Desc", 0);
        Executor queryExecutor = favouriteDao.database.getQueryExecutor();
        new FavouriteLiveData(favouriteDao, queryExecutor, query)
                .getLiveData()
                .observe(this, new FavAndRecentContactsLoader(this));

        // Only group request and invite modes observe the unkeyed view model. That is the same
        // channel sendRequestType writes DetailHolder values to.
        if (searchType.equalsIgnoreCase(TransactionConstants.ContactListMode.GROUP_REQUEST.name().toString()) ||
                searchType.equalsIgnoreCase(TransactionConstants.ContactListMode.FROM_INVITE.name().toString())) {
            ViewModelProviders.of(getActivity())
                    .get(LiveDataViewModel.class)
                    .liveData.observe(getViewLifecycleOwner(), new SearchResultObserver(this, rootview));
        }
        // The error channel uses its own key, "REQUEST_MONEY_ERROR", and is observed in every
        // mode.
        ViewModelProviders.of(getActivity())
                .get("REQUEST_MONEY_ERROR", LiveDataViewModel.class)
                .liveData.observe(getViewLifecycleOwner(), new SyncContactObserver(this));

        // A delay of 0 still defers the title setup until after onCreateView returns. Invite mode
        // is checked first, so it wins whatever searchType says. Invite and group modes pin the
        // collapsing toolbar with NO_SCROLL. Single request only sets the title. Favourites mode
        // uses a literal title.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isInviteFriendMode()) {
                    String title = getString(R.string.invite_friends);
                    listener.showToast(title);

                    AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingToolbar.getLayoutParams();
                    params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
                    collapsingToolbar.setLayoutParams(params);
                } else if (searchType.equalsIgnoreCase(TransactionConstants.ContactListMode.SINGLE_REQUEST.name())) {
                    String title = getString(R.string.request_money);
                    listener.showToast(title);
                } else if (searchType.equalsIgnoreCase(TransactionConstants.ContactListMode.GROUP_REQUEST.name())) {
                    String title = getString(R.string.request_money);
                    listener.showToast(title);

                    AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingToolbar.getLayoutParams();
                    params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
                    collapsingToolbar.setLayoutParams(params);
                } else if (searchType.equalsIgnoreCase(TransactionConstants.ContactListMode.FAVORITE.name())) {
                    listener.showToast("Add Favorites");
                }
            }
        }, 0);

        // this.rootview is the bound RelativeLayout, not the local inflated view. Setting even a
        // null listener makes the view clickable, so it consumes touches that would otherwise fall
        // through to views beneath it.
        this.rootview.setOnClickListener(null);

        return rootview;
    }

    @Override
    public void onTransactionReady() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Wraps the chosen mode in a DetailHolder and posts it to the unkeyed activity view model. It
     * must be called while the fragment is attached, because it uses getActivity().
     */
    public final void sendRequestType(TransactionConstants.ContactListMode searchType) {
        DetailHolder detailHolder = new DetailHolder();
        detailHolder.detail = searchType;
        ViewModelProviders.of(getActivity())
                .get(LiveDataViewModel.class)
                .liveData.setValue(detailHolder);
    }

    /**
     * A null value gives false. The empty-string check adds nothing, because only "inviteFriend"
     * in any letter case returns true.
     */
    public final boolean isInviteFriendMode() {
        return inviteSource != null &&
                !inviteSource.equalsIgnoreCase("") &&
                inviteSource.equalsIgnoreCase("inviteFriend");
    }

    /**
     * Each argument is a View visibility constant such as View.VISIBLE or View.GONE. These four
     * views are not bound by ButterKnife here, so they must be assigned before this is called.
     * recentIcon is left unchanged.
     */
    public final void setSectionVisibility(int favLabel, int profileImage, int favIcon, int recentLabel) {
        this.favLabel.setVisibility(favLabel);
        this.profileImage.setVisibility(profileImage);
        this.favIcon.setVisibility(favIcon);
        this.recentLabel.setVisibility(recentLabel);
    }

    /**
     * Only SINGLE_REQUEST shows the row, compared without regard to case. The default searchType
     * "SINGLE" does not equal "SINGLE_REQUEST", so a fragment without arguments hides the row.
     */
    public final void updateFavAndGroupVisibility() {
        if (isInviteFriendMode()) {
            llFavAndGroup.setVisibility(View.GONE);
            return;
        }

        if (searchType.equalsIgnoreCase(TransactionConstants.ContactListMode.SINGLE_REQUEST.name())) {
            llFavAndGroup.setVisibility(View.VISIBLE);
        } else {
            llFavAndGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Clearing the text triggers onTextChanged with an empty string. That hides the close button,
     * restores the row and posts an empty search. The favourite and group buttons send their mode
     * through sendRequestType.
     */
    @OnClick({R.id.button_close, R.id.iv_fav_button, R.id.ll_group_request})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_close:
                etSearchContact.setText("");
                etSearchContact.setEnabled(true);
                break;

            case R.id.iv_fav_button:
                sendRequestType(TransactionConstants.ContactListMode.FAVORITE);
                break;

            case R.id.ll_group_request:
                sendRequestType(TransactionConstants.ContactListMode.GROUP_REQUEST);
                break;
        }
    }
}
