/*
 * Lists government providers and reports the one the user picks. onViewCreated reads the
 * "Response" parcelable from the arguments and builds the adapter over its data. It wires the
 * adapter to ProviderSelectBridge and the search box to ProviderSearchWatcher. Filtering runs
 * through the static filterProviders, which queues a PlaceholderRunnable after each filter. The
 * parent sets selectionListener after committing this fragment, which is how a pick gets back to
 * it.
 */
package com.velvivan.brividex.Features.governmentPayment.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Features.governmentPayment.Model.PaymentProviderResponse;
import com.velvivan.brividex.Features.governmentPayment.Model.ResponseDataItem;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.R;

import app.government.provider.list.ProviderListAdapter;
import app.government.input.listener.PlaceholderRunnable;
import app.government.input.listener.ProviderSearchWatcher;
import app.government.input.listener.ProviderSelectBridge;
import app.ui.base.TransactionBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class GovernmentProviderListFragment extends TransactionBaseFragment {

    /*
     * ============================================================
     * Callback Interface
     * ============================================================
     */

    public interface OnProviderSelectedListener {
        /**
         * Called with the chosen provider item; the payment screen answers by embedding that
         * item's input form.
         */
        void onProviderSelected(ResponseDataItem item);
    }

    /*
     * ============================================================
     * UI Bindings
     * ============================================================
     */

    @BindView(R.id.et_search_mobile_or_csid)
    public EditText etSearch;

    @BindView(R.id.recentRv)
    public RecyclerView recentRv;

    @BindView(R.id.allGovPaymentProviders)
    public RecyclerView allGovPaymentProviders;

    @BindView(R.id.tv_recent)
    public TextView recentItemHeader;

    /*
     * ============================================================
     * Models / Adapters
     * ============================================================
     */

    public PaymentProviderResponse providerResponse;
    public ProviderListAdapter providerAdapter;
    /**
     * Set by the payment screen just after it commits this fragment; when created any other way it
     * stays null.
     */
    public OnProviderSelectedListener selectionListener;
    /**
     * Nothing here fills this list; its size is only logged in onViewCreated.
     */
    public List<GenericSearchModel> searchModels =
            new ArrayList<>();

    /*
     * ============================================================
     * Search
     * ============================================================
     */

    public static void filterProviders(GovernmentProviderListFragment fragment, CharSequence query) {
        // Does nothing before onViewCreated has built the adapter.
        ProviderListAdapter adapter = fragment.providerAdapter;
        if (adapter != null) {
            // Creates the adapter's inner ProviderFilter for this adapter and runs it with the
            // query.
            adapter.new ProviderFilter(adapter).filter(query);
            // new Handler() uses the calling thread's looper, so the runnable runs on that thread
            // about 50 ms after the filter starts.
            new Handler().postDelayed(new PlaceholderRunnable(fragment), 50L);
        }
    }

    /*
     * ============================================================
     * View Setup
     * ============================================================
     */

    @Override
    public void onTransactionReady() {

    }

    @Override
    public void onViewCreated(
            View view,
            Bundle savedInstanceState
    ) {

        ButterKnife.bind(
                this,
                view
        );


        Bundle args =
                getArguments();


        if (args != null) {

            // Without arguments providerResponse stays null, and building the adapter below then
            // throws, so this fragment needs a "Response" argument.
            providerResponse =
                    args.getParcelable("Response");
        }


        LinearLayoutManager layoutManager =
                new LinearLayoutManager(getContext());


        providerAdapter =
                new ProviderListAdapter(
                        providerResponse.getResponseData()
                );



        allGovPaymentProviders.setLayoutManager(
                layoutManager
        );


        allGovPaymentProviders.setAdapter(
                providerAdapter
        );


        // Taps in the list reach ProviderSelectBridge, which is given this fragment.
        providerAdapter.listener =
                new ProviderSelectBridge(this);




        // Each edit of the search text goes to ProviderSearchWatcher.
        etSearch.addTextChangedListener(
                new ProviderSearchWatcher(this)
        );


        Log.d(
                "RecentList",
                "init: " +
                        searchModels.size()
        );
    }


    /*
     * ============================================================
     * Layout
     * ============================================================
     */

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {

        return inflater.inflate(
                R.layout
                        .fragment_government_payment_provider_list,
                container,
                false
        );
    }
}
