/*
 * Binds the transaction history fragment's layout views to its fields and wires two click
 * handlers, implementing ButterKnife's Unbinder so the bindings can be released later. The
 * constructor looks up each required view by id in the source view, checks its type, and either
 * stores it on the fragment or only verifies that it exists. The date container opens a date range
 * picker through the fragment's activityOperator, and the services container shows the fragment's
 * services sheet. Call unbind() exactly once per binding; a second call throws.
 */
package com.velvivan.brividex.Features.TransactionHistory.View.Fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;

import app.transactionhistory.listeners.ServicesSheetListener;
import app.util.AppUtils;

import java.util.ArrayList;

public class TransactionHistoryListFragment_ViewBinding implements Unbinder {

    /**
     * The fragment being bound. unbind() sets it to null so that a repeated unbind can be
     * detected.
     */
    public TransactionHistoryListFragment target;

    /**
     * The two clickable containers are kept as fields only so that unbind() can remove their
     * listeners.
     */
    public View dateContainerView;
    public View servicesContainerView;

    /**
     * The source view must contain every id looked up below. A missing id or a view of the wrong
     * type makes ButterKnife's Utils throw, using the quoted description in the message.
     */
    public TransactionHistoryListFragment_ViewBinding(final TransactionHistoryListFragment fragment, View
            source) {
        target = fragment;

        dateContainerView = Utils.findRequiredView(source, R.id.date_container, "field 'dateContainer' and method 'onViewClicked'");
        // The result of the cast is discarded. The call only confirms that the view is a
        // RelativeLayout, and the listener is attached to the untyped reference.
        Utils.castView(dateContainerView, R.id.date_container, "field 'dateContainer'", RelativeLayout.class);
        // The ButterKnife debouncing listener drops rapid repeat taps, so a double tap does not
        // open the picker twice.
        dateContainerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // If getContext() returns null, the network check is skipped and the picker opens anyway.
                // The snackbar shows only when getContext() is non-null and offline.
                if (fragment.getContext() != null && !AppUtils.isNetworkAvailable(fragment.getContext())) {
                    // coordinatorLayout is bound later in this constructor. A click can only
                    // arrive after construction, so the field is already set by then.
                    AppUtils.showSnackbar("No internet connection.", fragment.coordinatorLayout);
                } else {
                    Bundle bundle = new Bundle();
                    // Both ends of the current range are formatted with the same pattern and
                    // passed under the keys StartDate and EndDate, so the picker opens on the
                    // range already chosen.
                    bundle.putString("StartDate", fragment.formatDate(fragment.startDate, "EEE MMM d yyyy"));
                    bundle.putString("EndDate", fragment.formatDate(fragment.endDate, "EEE MMM d yyyy"));
                    // activityOperator is not set here. It must be non-null on the fragment by the
                    // time the user taps, or this line fails.
                    fragment.activityOperator.handleSuccess(R.layout.fragment_date_range_picker, fragment.getString(R.string.select_date), bundle);
                }

            }
        });

        // Each stored field follows the same two steps: find the required view by id, then cast it
        // to the field's type.
        fragment.tvTransactionDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_transaction_date,"field 'tvTransactionDate'"), R.id.tv_transaction_date, "field 'tvTransactionDate'", TextView.class);
        fragment.tvServices = Utils.castView(Utils.findRequiredView(source, R.id.tv_services,"field 'tvServices'"), R.id.tv_services, "field 'tvServices'", TextView.class);

        servicesContainerView = Utils.findRequiredView(source, R.id.services_container, "field 'servicesContainer' and method 'onServiceClicked'");
        Utils.castView(servicesContainerView, R.id.services_container, "field 'servicesContainer'", RelativeLayout.class);
        servicesContainerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // A new ServicesSheetListener is created on every click, replacing any previous
                // one, so the sheet always reports back to this fragment.
                fragment.servicesSheet.listener = new ServicesSheetListener(fragment);
                Bundle bundle = new Bundle();
                // The cast requires fragment.services to be an ArrayList at runtime, because
                // putStringArrayList accepts only that type. Any other List implementation throws
                // ClassCastException here.
                bundle.putStringArrayList("Services", (ArrayList<String>) fragment.services);
                fragment.servicesSheet.setArguments(bundle);
                fragment.servicesSheet.show(fragment.getFragmentManager(), fragment.servicesSheet.getTag());
            }
        });
        fragment.etTransaction = Utils.castView(Utils.findRequiredView(source, R.id.et_transaction,"field 'etTransaction'"), R.id.et_transaction, "field 'etTransaction'", BriviDexEditText.class);
        // searchTransaction and upperContainer are only checked for presence and type. They are
        // not stored on the fragment.
        Utils.castView(Utils.findRequiredView(source, R.id.search_transaction,"field 'searchTransaction'"), R.id.search_transaction, "field 'searchTransaction'", RelativeLayout.class);
        Utils.castView(Utils.findRequiredView(source, R.id.upper_container,"field 'upperContainer'"), R.id.upper_container, "field 'upperContainer'", LinearLayout.class);
        fragment.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView,"field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        fragment.llNoRecord = Utils.castView(Utils.findRequiredView(source, R.id.ll_no_record,"field 'llNoRecord'"), R.id.ll_no_record, "field 'llNoRecord'", LinearLayout.class);
        fragment.ivErrorImage = Utils.castView(Utils.findRequiredView(source, R.id.iv_error_image,"field 'ivErrorImage'"), R.id.iv_error_image, "field 'ivErrorImage'", ImageView.class);
        fragment.tvErrorText = Utils.castView(Utils.findRequiredView(source, R.id.tv_error_text,"field 'tvErrorText'"), R.id.tv_error_text, "field 'tvErrorText'", TextView.class);
        fragment.btnRetry = Utils.castView(Utils.findRequiredView(source, R.id.btn_retry,"field 'btnRetry'"), R.id.btn_retry, "field 'btnRetry'", TextView.class);
        fragment.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipeRefreshLayout,"field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        fragment.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.coordinatorLayout,"field 'coordinatorLayout'"), R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before it is cleared, so the fields below can still be
        // reached through the local.
        TransactionHistoryListFragment fragment = target;
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks this binding as released, so any later unbind() call throws
        // at the check above.
        target = null;

        fragment.tvTransactionDate = null;
        fragment.tvServices = null;
        fragment.etTransaction = null;
        fragment.recyclerView = null;
        fragment.llNoRecord = null;
        fragment.ivErrorImage = null;
        fragment.tvErrorText = null;
        fragment.btnRetry = null;
        fragment.swipeRefreshLayout = null;
        fragment.coordinatorLayout = null;

        // Removing the listeners drops the anonymous listeners' references to the fragment, so the
        // views no longer keep it reachable.
        dateContainerView.setOnClickListener(null);
        dateContainerView = null;
        servicesContainerView.setOnClickListener(null);
        servicesContainerView = null;
    }
}
