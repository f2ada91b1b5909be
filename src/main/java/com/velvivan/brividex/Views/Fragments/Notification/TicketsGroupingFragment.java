/*
 * Shows the user's ticket history as four swipeable pages (movie, flight, Zenlatro, event), with
 * four text tabs styled so one looks selected. When the view is created and the device is online,
 * it builds a presenter and the page fragments, wires them into the pager, and posts a delayed
 * TicketsFetchTask; when offline it shows an error text instead. Results come back through the
 * ServiceView callbacks and onResponseBody, which write the data into the page fragments' fields
 * and adapters. The presenter follows the fragment's lifecycle: it is resumed in onResume and its
 * tasks are cleared in onDestroy.
 */
package com.velvivan.brividex.Views.Fragments.Notification;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvivan.brividex.Features.lantetor.view.fragment.ticketing.EventTicketListFragment;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Adapter.Airline.FlightBookingHistoryFragment;
import com.velvivan.brividex.Views.Fragments.Ecommerce.EcommerceBasicFragment;
import com.velvivan.brividex.Views.Fragments.Movies.MovieTicketBookingHistoryFragment;
import com.velvivan.brividex.zenlatro.view.fragment.ZenlatroTIcketListFragment;

import app.ticket.model.history.TicketHistoryResponse;
import app.model.response.GenericResponse;
import app.ticketing.model.tickets.EventTicketsResponse;
import app.base.BasePresenter;
import app.model.response2.SmsRecord;
import app.booking.model.cinema.MyMovieTicket;
import app.presenter.payment.ServicePresenter;
import app.base.view.BaseView;
import app.base.view.ServiceView;
import app.ui.adapter2.FragmentListPagerAdapter;
import app.ui.base.TransactionBaseFragment;
import app.notification.tasks.TicketsFetchTask;
import app.notification.tasks.TicketsPageListener;
import app.util.AppUtils;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Implements ServiceView so that the ServicePresenter built with this fragment sends its results
 * to the callbacks below; several of those callbacks are left empty.
 */
public class TicketsGroupingFragment extends TransactionBaseFragment implements ServiceView {

    @BindView(R.id.notificationViewPager)
    public ViewPager viewPager;
    @BindView(R.id.notificationTabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.tv_movieTickets)
    public TextView tvMovieTickets;
    @BindView(R.id.tv_zenlatro)
    public TextView ticketZenlatro;
    @BindView(R.id.tv_flight)
    public TextView ticketFlight;
    @BindView(R.id.tv_event_tickets)
    public TextView tvEventTickets;
    @BindView(R.id.tv_error)
    public TextView errorTxt;
    @BindView(R.id.ticketLayout)
    public LinearLayout ticketLayout;
    @BindView(R.id.horizontalScrollView)
    public HorizontalScrollView horizontalScrollView;

    /**
     * These pages are created only in the online branch of onViewCreated and stay null otherwise,
     * so onSearch, onResponseBody and showTicketInfo must only run after that branch has run.
     */
    public FlightBookingHistoryFragment flightHistoryFragment;
    public MovieTicketBookingHistoryFragment movieHistoryFragment;
    public ZenlatroTIcketListFragment zenlatroFragment;
    public EventTicketListFragment eventTicketFragment;
    public EcommerceBasicFragment ecommerceFragment;

    public FragmentListPagerAdapter pagerAdapter;
    /**
     * Holds the movie list from the most recent onResponseBody; each call first resets it to a new
     * empty list.
     */
    public List<MyMovieTicket> tickets;

    /**
     * Declared as the presenter interface, but the lifecycle methods cast it to BasePresenter to
     * reach disposables, isDetached and resume; it stays null when the device was offline at view
     * creation.
     */
    public ServiceView.Presenter pageListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ticket_grouping, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the offline case, where no presenter was created.
        if (pageListener != null) {
            ((BasePresenter) pageListener).disposables.clearTasks();
        }
    }

    /**
     * Resets all four text tabs to the outlined style, then fills the chosen one, so exactly one
     * tab looks selected. fragmentIndex must match the pager order set in onViewCreated: 0 movie,
     * 1 flight, 2 Zenlatro, 3 event.
     */
    public void selectTab(int fragmentIndex, TextView textTab) {
        ticketZenlatro.setTextColor(getResources().getColor(R.color.colorPrimary));
        ticketZenlatro.setBackgroundResource(R.drawable.tab_outline_primary);
        ticketFlight.setTextColor(getResources().getColor(R.color.colorPrimary));
        ticketFlight.setBackgroundResource(R.drawable.tab_outline_primary);
        tvMovieTickets.setTextColor(getResources().getColor(R.color.colorPrimary));
        tvMovieTickets.setBackgroundResource(R.drawable.tab_outline_primary);
        tvEventTickets.setTextColor(getResources().getColor(R.color.colorPrimary));
        tvEventTickets.setBackgroundResource(R.drawable.tab_outline_primary);

        textTab.setTextColor(getResources().getColor(R.color.color_white));
        textTab.setBackgroundResource(R.drawable.tab_outline_primary_filled);
        viewPager.setCurrentItem(fragmentIndex);
    }

    public void onSearch(String text) {
        // Search reaches only the flight page, whatever page is showing.
        flightHistoryFragment.search(text);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Binding must come first, because both branches below use the bound views, including
        // errorTxt on the offline path.
        ButterKnife.bind(this, view);
        // Connectivity is checked only once, at view creation; going back online later does not
        // build the pages.
        if (!AppUtils.isInternetAvailable(getContext())) {
            errorTxt.setText("It seems that you are not connected to internet.");
            errorTxt.setVisibility(View.VISIBLE);
            ticketLayout.setVisibility(View.GONE);
        } else {
            errorTxt.setVisibility(View.GONE);
            ticketLayout.setVisibility(View.VISIBLE);
            pageListener = new ServicePresenter(this);
            flightHistoryFragment = new FlightBookingHistoryFragment();
            movieHistoryFragment = new MovieTicketBookingHistoryFragment();
            zenlatroFragment = new ZenlatroTIcketListFragment();
            eventTicketFragment = new EventTicketListFragment();
            ecommerceFragment = new EcommerceBasicFragment();

            // The child fragment manager nests the pages inside this fragment, so they follow its
            // lifecycle.
            pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager());
            ArrayList<Fragment> fragments = new ArrayList<>();

            Bundle bundle = new Bundle();
            bundle.putString("ecommerceUrlKey", "walletTickets/");
            ecommerceFragment.setArguments(bundle);

            // The order of these additions sets the page indexes that selectTab and its callers
            // rely on.
            fragments.add(movieHistoryFragment);
            fragments.add(flightHistoryFragment);
            fragments.add(zenlatroFragment);
            fragments.add(eventTicketFragment);

            // The list is assigned before setAdapter so that the pager sees all four pages when it
            // first asks the adapter for its count.
            pagerAdapter.fragments = fragments;
            viewPager.setAdapter(pagerAdapter);
            // A limit of 3 with four pages keeps every page alive once created, so callbacks such
            // as showZenlatroTickets can reach page fields even when that page is off screen.
            viewPager.setOffscreenPageLimit(3);
            tabLayout.setupWithViewPager(viewPager);

            viewPager.addOnPageChangeListener(new TicketsPageListener(this));
            // Fills the movie tab and moves the pager to page 0, so the tab styling matches the
            // first page.
            selectTab(0, tvMovieTickets);

            // The fetch is posted 50 ms later on this thread's looper instead of running inline,
            // so it starts after the pager and page listener are attached.
            new Handler().postDelayed(new TicketsFetchTask(this), 50);
        }

        // This runs in both branches; when offline the pager has no adapter.
        if (savedInstanceState == null) {
            viewPager.setCurrentItem(0); //Set 1st Fragment
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (pageListener != null) {
            ((BasePresenter) pageListener).isDetached = false;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, including the first one right after onViewCreated.
        if (pageListener != null) {
            ((BasePresenter) pageListener).resume();
        }

    }

    /**
     * Reads the whole body as a JSON array of movie tickets and passes the list to the movie page;
     * an empty array passes an empty list. A read or parse failure is only printed, and the movie
     * page is not updated.
     */
    public void onResponseBody(ResponseBody responseBody) {
        try {
            //handle movie
            tickets = new ArrayList<>();
            JSONArray array = new JSONArray(responseBody.string());
            if (array.length() > 0) {
                // An anonymous TypeToken subclass captures the generic List<MyMovieTicket> type,
                // which a plain class literal cannot express because of erasure.
                Type type = new TypeToken<List<MyMovieTicket>>() {
                }.getType();

                Gson gson = new Gson();
                // The array is already parsed by org.json and is turned back into a string here so
                // that Gson can map it onto MyMovieTicket objects.
                tickets = (List<MyMovieTicket>) gson.fromJson(array.toString(), type);
            }

            movieHistoryFragment.showBookingHistory(tickets);


        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showProgress(boolean isProgress, String message) {

    }

    @Override
    public void showTicketInfo(List<TicketHistoryResponse> items) {
        // Items are applied only if the Zenlatro page already has its adapter. Otherwise only
        // the empty-state image is shown, even when items is non-empty.
        if (zenlatroFragment.historyAdapter != null) {
            // A null list and an empty list are handled the same way; rvHistory is hidden without
            // a null check, so it is assumed bound whenever the adapter exists.
            if (items == null || items.size() == 0) {
                zenlatroFragment.rvHistory.setVisibility(View.GONE);
                if (zenlatroFragment.ivNoFlightTicket != null) {
                    zenlatroFragment.ivNoFlightTicket.setVisibility(View.VISIBLE);
                }

            } else {
                // The adapter takes the list by reference, and notifyDataSetChanged redraws every
                // row.
                zenlatroFragment.historyAdapter.tickets = items;
                zenlatroFragment.historyAdapter.notifyDataSetChanged();
            }
        } else {
            if (zenlatroFragment.ivNoFlightTicket != null) {
                zenlatroFragment.ivNoFlightTicket.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void showTicketResult(EventTicketsResponse response, String method) {
        // A null response is ignored; otherwise it goes to the inherited postEvent with an empty
        // string, and the method argument is not used.
        if (response != null) {
            postEvent(response, "");


        }
    }

    @Override
    public void showGenericResponse(GenericResponse genericResponse) {

    }

    @Override
    public void showUserMessages(List<SmsRecord> items) {

    }

    @Override
    public void showUserMessageList(List<SmsRecord> items) {

    }

    /**
     * The message is ignored, so an error leaves every page unchanged and shows nothing to the
     * user.
     */
    @Override
    public void showError(String message) {

    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * Ticket errors are dropped too, as in showError.
     */
    @Override
    public void showTicketError(String message) {

    }

    @Override
    public void onTransactionReady() {

    }
}
