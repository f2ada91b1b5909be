/*
 * Lists agents near the device. onStart runs fetchNearestAgents unless requestDisposable already
 * holds a request. That Rx chain turns a location request into a device location, then into an
 * AgentSearchPresenter search for agentCount agents, runs on an io thread and delivers to
 * NearbyAgentObserver on the main thread. The observer fills QuasaVelAdapter and reports a
 * NearbyAgentStatus to agentListener, or it fades the progress view out and hands a failure text
 * and a status-specific task to AnimatorEndListener. Tapping the retry text fades the progress
 * view back in and runs the fetch again.
 */
package com.velvivan.brividex.Views.Fragments.QuasaVelViewer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;

import app.base.view.AgentSearchView;
import app.presenter.payment.AgentSearchPresenter;
import app.presenter.payment.LocationRequestMapper;
import app.presenter.payment.NearbySearchMapper;
import app.ui.adapter2.QuasaVelAdapter;
import app.ui.base.TransactionBaseFragment;
import app.quasavel.actions.AnimatorEndListener;
import app.quasavel.actions.FailedFetchRetryTask;
import app.quasavel.actions.FailedFetchTask;
import app.quasavel.actions.GooglePlayUnavailableTask;
import app.quasavel.actions.GpsOffTask;
import app.quasavel.actions.GpsPermissionDeniedTask;
import app.quasavel.actions.NoGpsLocationTask;
import app.brividex.helpers.LocationSettingsProvider;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.exceptions.ProtocolViolationException;

import java.net.ConnectException;
import java.util.List;

import retrofit2.HttpException;

public class QuasaVelViewerFragment extends TransactionBaseFragment implements AgentSearchView, View.OnClickListener, QuasaVelAdapter.AgentItemListener {

    /**
     * Stays null unless set from outside; it is handed to the adapter in onViewCreated, so it must
     * be assigned before then to reach the adapter, and each observer callback checks it for null.
     */
    public QuasaVelListener agentListener = null;

    @BindView(R.id.nearByAgentRecycleView)
    public RecyclerView nearByAgentRecyclerView;

    @BindView(R.id.progressbarContainer)
    public View progressBarContainer;

    @BindView(R.id.retryContainer)
    public View retryContainer;

    @BindView(R.id.retryTxtView)
    public TextView retryText;

    @BindView(R.id.failureReasonTxtView)
    public TextView failureReasonTxtView;

    /**
     * The observer sets this on subscribe. onStop disposes a pending request and clears it, so
     * onStart fetches while no request was subscribed or the last one was cancelled.
     */
    public Disposable requestDisposable;

    public Presenter presenter;

    public NearbyAgentObserver agentObserver;

    public QuasaVelAdapter agentAdapter;

    /**
     * Used as the starting alpha of the retry fade-in, so the progress view animates up from fully
     * transparent.
     */
    public static final int DEFAULT_STATE = 0;

    /**
     * Number of agents asked for in the search; 10 unless the fragment arguments carry
     * num_of_agent.
     */
    public int agentCount = 10;


    public enum NearbyAgentStatus {
        NO_NEARBY_AGENT_FOUND,
        FAILED_TO_FETCH,

        GPS_OFF,
        NO_GPS_LOCATION,
        GOOGLE_PLAY_SERVICE_UNAVAILABLE,
        GPS_PERMISSION_DENIED,

        NEARBY_AGENT_FOUND
    }

    /**
     * Animates the progress container's alpha from 1 to 0 over 200 ms; the failure text and the
     * optional task are handed to AnimatorEndListener, which is attached as the animator's
     * listener.
     */
    public static void fadeOutProgressThen(QuasaVelViewerFragment fragment, String failureReason, Runnable task) {
        ObjectAnimator fadeOutAnimator = ObjectAnimator.ofFloat(fragment.progressBarContainer, View.ALPHA.getName(), 1.f, 0.f);
        fadeOutAnimator
                .setDuration(200L)
                .addListener(new AnimatorEndListener(fragment, failureReason, task));
        fadeOutAnimator.start();
    }

    public interface QuasaVelListener {
        void showAgentDetails(String agentName, String tradeName, String address, String latitude, String longitude);

        void onLoadingFinished();

        void onStatusChanged(NearbyAgentStatus status);

        void showMessage(String title, String description, String balanceDetails);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Bundle bundle = getArguments();

        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key, so arguments without num_of_agent set the
            // count to 0 instead of keeping 10.
            agentCount = bundle.getInt("num_of_agent");
        }

        return inflater.inflate(R.layout.fragment_nearest_agent_viewer, container, false);
    }

    /**
     * The presenter is cast to AgentSearchPresenter, so this must run after onViewCreated assigns
     * it; onStart runs after onViewCreated in the fragment lifecycle.
     */
    public final void fetchNearestAgents() {
        FragmentActivity activity = getActivity();
        AgentSearchPresenter searchPresenter = (AgentSearchPresenter) presenter;
        LocationSettingsProvider locationProvider = new LocationSettingsProvider(activity);
        // Both flatMaps pass delayErrors as false with unbounded concurrency, so any error ends
        // the stream at once and goes to onError; the work runs on the io scheduler and results
        // come back on the main thread, where the observer changes views.
        locationProvider.createLocationRequest()
                .flatMap(new LocationRequestMapper(activity, locationProvider), false, Integer.MAX_VALUE)
                .flatMap(new NearbySearchMapper(searchPresenter, agentCount), false, Integer.MAX_VALUE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(agentObserver);
    }



    @Override
    public void onTransactionReady() {

    }

    @Override
    public void onClick(View v) {
        // Only the retry text is handled; clicks on other views do nothing.
        if (v.getId() == R.id.retryTxtView)

        {

            ObjectAnimator fadeInAnimator = ObjectAnimator.ofFloat(progressBarContainer, View.ALPHA.getName(), DEFAULT_STATE, 1.f)
                    .setDuration(200L);

            // The listener is removed first so that repeated taps during the fade cannot start a
            // second fetch.
            retryText.setOnClickListener(null);
            retryContainer.setVisibility(View.INVISIBLE);
            progressBarContainer.setVisibility(View.VISIBLE);

            // The fetch starts only once the 200 ms fade-in has finished.
            fadeInAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);

                    fetchNearestAgents();
                }
            });


            fadeInAnimator.start();


        }

    }

    @Override
    public void onStart() {
        super.onStart();

        // After a result or an error, requestDisposable is disposed but not cleared, so later
        // starts skip the fetch and only a retry tap runs it again; a request that onStop
        // cancelled leaves the field null and is repeated here.
        if (requestDisposable == null)
            fetchNearestAgents();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Only a request that is still live is cancelled and cleared; one that is already disposed
        // keeps its reference.
        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            requestDisposable.dispose();
            requestDisposable = null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        ButterKnife.bind(this, view);

        // The presenter and the observer are created here, before onStart can call
        // fetchNearestAgents, which needs both.
        presenter = new AgentSearchPresenter(this);
        agentObserver = new NearbyAgentObserver();
        nearByAgentRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter takes agentListener as it stands at this moment, and the fragment is then
        // set as its item listener.
        agentAdapter = new QuasaVelAdapter(agentListener);
        nearByAgentRecyclerView.setAdapter(agentAdapter);
        agentAdapter.listener = this;
    }



    /**
     * A raw Observer, so onNext receives an Object and casts it to List without a type check.
     */
    public class NearbyAgentObserver implements Observer {
        public final QuasaVelViewerFragment fragment = QuasaVelViewerFragment.this;

        @Override
        public void onSubscribe(Disposable disposable) {
            // Stores the handle that onStart, onStop and the other callbacks use to tell whether a
            // request is pending.
            requestDisposable = disposable;
        }

        @Override
        public void onNext(Object result) {
            List agents = (List) result;

            // A null or empty list leaves the adapter untouched; the not-found status and the
            // fade-out run only when agentListener is set, and otherwise only the progress view is
            // hidden.
            if (agents == null || agents.size() == 0) {
                progressBarContainer.setVisibility(View.INVISIBLE);


                if (agentListener != null) {
                    agentListener.onStatusChanged(NearbyAgentStatus.NO_NEARBY_AGENT_FOUND);

                    fadeOutProgressThen(QuasaVelViewerFragment.this, getResources().getString(R.string.add_money_nearby_agent_not_found), null);
                }

            } else {
                progressBarContainer.setVisibility(View.GONE);
                QuasaVelAdapter adapter = agentAdapter;
                // Agents build up in agents across results, while filteredAgents is reset to just
                // this result; with an earlier result of 3 and this one of 5, agents holds 8 and
                // filteredAgents holds 5.
                adapter.agents.addAll(agents);
                adapter.filteredAgents.clear();
                adapter.filteredAgents.addAll(agents);
                adapter.notifyDataSetChanged();

                if (agentListener != null) {
                    agentListener.onStatusChanged(NearbyAgentStatus.NEARBY_AGENT_FOUND);
                }

            }

            // onComplete is called directly after the first list and disposes the subscription, so
            // each request handles only one result, and onLoadingFinished is reported from here.
            onComplete();
        }

        @Override
        public void onError(Throwable e) {
            String description;
            Runnable task;

            // A ProtocolViolationException is only printed: there is no fade-out and no status,
            // and the request is not disposed, so onStop will still cancel and clear it.
            if (e instanceof ProtocolViolationException) {
                System.out.println("Exception : AgentNearby = " + e.getMessage());
            } else {
                // The checks run in order and the first matching type picks the task and the text;
                // any other error falls through to NoGpsLocationTask.
                if (e instanceof LocationSettingsProvider.LocationPermissionException) {
                    task = new GpsPermissionDeniedTask(this);
                    description = "Please allow location permission to fetch the nearby data.";
                } else if (e instanceof LocationSettingsProvider.PlayServicesException) {
                    task = new GooglePlayUnavailableTask(this);
                    description = "Google Play Service is not available in your device.";
                } else if (e instanceof LocationSettingsProvider.GpsDisabledException) {
                    task = new GpsOffTask(this);
                    description = "Please turn on your GPS so that we can find nearby agents to you.";
                } else if (e instanceof HttpException) {
                    task = new FailedFetchRetryTask(this);
                    description = "Could not retrieve nearest agent at the moment. Please try again later.";
                } else if (e instanceof ConnectException) {
                    task = new FailedFetchTask(this);
                    description = "Internet connection is required to find nearby agents. Please connect and retry.";
                } else {
                    task = new NoGpsLocationTask(this);
                    description = "Could not obtain your device location at the moment to find nearby agents.";
                }

                fadeOutProgressThen(QuasaVelViewerFragment.this, description, task);
                // Disposed without being cleared, so a later onStart does not fetch again;
                // requestDisposable was set in onSubscribe, which Rx calls before any error.
                requestDisposable.dispose();
            }
        }

        @Override
        public void onComplete() {
            // The guard makes a repeat call harmless once the request is disposed, but
            // onLoadingFinished is still reported on every call.
            if (requestDisposable != null && !requestDisposable.isDisposed()) {
                requestDisposable.dispose();
            }
            if (agentListener != null) {
                agentListener.onLoadingFinished();
            }
        }
    }
}
