/*
 * Lists demat providers and lets the user filter them by search text. onViewCreated binds views,
 * makes a PaymentFlow the presenter, shows a progress message and enqueues an asynchronous
 * providers request whose callback goes through ProvidersPresenter. It then attaches a
 * ProviderAdapter to the RecyclerView and a ClearTextWatcher to the search field. Results come
 * back through showProviders, which copies them into the adapter, and filterProviders is the
 * static entry point for narrowing that list. onResume resumes the presenter, and messages and
 * errors are routed to the base listener as a status with a retry label.
 */
package com.velvivan.brividex.Features.Dmat.Views;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Features.Dmat.Model.ProviderModel.ProviderResponse;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;

import app.base.BasePresenter;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionResponse;
import app.analytics.CategoryEvent;
import app.model.charges.CashBackInfo;
import payment.flow.PaymentFlow;
import payment.flow.PaymentFlowView;
import payment.flow.FlowHolder;
import payment.flow.ProvidersPresenter;
import app.dmat.demathome.ClearTextWatcher;
import app.dmat.demathome.ErrorLayoutRunnable;
import app.dmat.demathome.adapter.ProviderAdapter;
import app.dmat.demathome.adapter.ProviderFilter;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.ui.base.TransactionBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class DematListingFragment extends TransactionBaseFragment
        implements ProviderAdapter.ProviderSelectedListener, PaymentFlowView {

    /**
     * Does nothing while adapter is still null, which is the case before onViewCreated. Otherwise
     * it filters the adapter's data, then runs ErrorLayoutRunnable on the fragment 50 ms later on
     * the calling thread's looper.
     */
    public static void filterProviders(DematListingFragment target, CharSequence charSequence) {
        if (target.adapter != null) {
            ProviderFilter filter = new ProviderFilter(target.adapter);
            filter.filter(charSequence);
            new Handler().postDelayed(new ErrorLayoutRunnable(target), 50);
        }
    }

    @Override
    public void onTransactionReady() {

    }

    /**
     * Assigned in onViewCreated; onPause and onResume cast it to BasePresenter, so the object
     * stored here must be one or those calls throw ClassCastException.
     */
    public PaymentFlowView.Callback presenter;

    /**
     * This and the other view fields are filled by ButterKnife.bind at the start of onViewCreated
     * and are null before that.
     */
    @BindView(R.id.et_search_internet)
    public BriviDexEditText etSearchInternet;

    @BindView(R.id.internetListingRv)
    public RecyclerView recyclerView;

    @BindView(R.id.button_close)
    public ImageView buttonClose;

    @BindView(R.id.ll_error_layout)
    public LinearLayout llErrorLayout;


    /**
     * Replaced wholesale by each showProviders call, including with null.
     */
    public List<ProviderResponse> providerList = new ArrayList<>();

    /**
     * Created in onViewCreated after the request is enqueued; filterProviders checks it for null.
     */
    public ProviderAdapter adapter = null;

    @Override
    public void showReceipt(String receipt, String category) {

    }

    @Override
    public void showServiceCharge(CashBackInfo cashBackInfo, String providerName) {

    }

    @Override
    public void showPayment(TransactionResponse response, String category) {

    }

    @Override
    public void showProviders(final List<ProviderResponse> response) {
        // providerList takes the response even when it is null.
        providerList = response;
        ProviderAdapter adapter = this.adapter;
        if (response != null) {
            // Relies on the adapter already being set; onViewCreated assigns it right after
            // enqueuing the request. allProviders is appended to, while providers is replaced
            // with exactly this response.
            adapter.allProviders.addAll(response);
            adapter.providers.clear();
            adapter.providers.addAll(response);
            Log.d("IMEEXCEPTION", "setData: " + response.size());
            adapter.notifyDataSetChanged();
        } else {
            Log.d("IMEEXCEPTION", "SpecialMerchantListingRecyclerViewAdapter Recycler set Data is null");
        }
        // Runs on both branches; for a null response this is the only refresh, and for a non-null
        // one the adapter is notified a second time.
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void showProgress(boolean show, String message) {
        setProgressVisible(show, message);
    }

    @Override
    public void showMessage(String message) {
        // Needs the fragment to be attached, since getContext is dereferenced directly to read the
        // retry string.
        listener.showStatus(message, getContext().getResources().getString(R.string.try_again));
    }

    @Override
    public void showFailure(CommissionResponse response, String message) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_demat_listing, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding must come first, because recyclerView and etSearchInternet are used further
        // down.
        ButterKnife.bind(this, view);

        PaymentFlow flow = new PaymentFlow(this);
        presenter = flow;
        // Progress is shown before the request is sent. The response arrives through
        // ProvidersPresenter.
        flow.view.showProgress(true, "Loading Please Wait ...");
        FlowHolder interactor = flow.holder;
        // The request body is a JSON object with a single Msisdn property taken from the flow's
        // holder.
        JsonObject body = new JsonObject();
        body.addProperty("Msisdn", interactor.getMsisdn());
        // enqueue returns at once; the result is delivered later through ApiCallback to a
        // ProvidersPresenter built on the same holder.
        ApiClient.createService().dematProviders(interactor.getUrl(), body)
                .enqueue(new ApiCallback<>(new ProvidersPresenter(interactor)));

        // Resets the shared static CategoryEvent instance each time this view is created.
        CategoryEvent.instance = null;


        adapter = new ProviderAdapter(this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // The watcher receives the fragment itself, which gives it access to the adapter and the
        // views.
        etSearchInternet.addTextChangedListener(new ClearTextWatcher(this));

    }

    @Override
    public void onPause() {
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

    @Override
    public void onResume() {
        // Each return to the foreground calls resume on the presenter created in onViewCreated.
        super.onResume();
        ((BasePresenter) presenter).resume();
    }

    @Override
    public void showError(String message) {
        // Errors and plain messages produce the same status prompt.
        showMessage(message);
    }
}
