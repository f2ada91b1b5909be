/*
 * Shows the user's transaction history for a date range, keeping a local Room table as the source
 * for display and search. fetchReport sends the range to the server and returns at once; the
 * result arrives in onReportLoaded, which replaces the table's rows with the received
 * transactions, reads them back, marks the first row of each day as a header and hands the list to
 * the adapter. Typing in the search box and the service filter run loadTransactions, which queries
 * the same table with LIKE patterns. The date range, service filter and adapter list are fields
 * shared across these calls. onAttach must succeed and onCreateView must run before any other
 * method, since it binds the views and creates the presenter, adapter and Gson they use.
 */
package com.velvivan.brividex.Features.TransactionHistory.View.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;
import com.velvivan.brividex.Views.Utils.MyRoomDatabase;

import app.base.BasePresenter;
import app.ui.base.BaseIMEFragment;
import app.ui.listeners.ActivityHost;
import app.util.AppUtils;
import app.ui.indicator.state.LiveDataViewModel;
import app.transactionhistory.data.TransactionHistoryDaoImpl;
import app.transactionhistory.data.TransactionHistoryItem;
import app.txnhistory.contract.TxnHistoryView;
import app.txnhistory.callback.ReportCallback;
import app.txnhistory.callback.CallbackHolder;
import app.txnhistory.model.TxnHistoryReportResponse;
import app.txnhistory.presenter.TxnHistoryPresenter;
import app.transactionhistory.ui.adapter.TransactionHistoryAdapter;
import app.transactionhistory.listeners.ListRefreshListener;
import app.transactionhistory.listeners.ReloadClickListener;
import app.transactionhistory.listeners.ResultObserver;
import app.transactionhistory.listeners.SearchTextWatcher;
import app.api.ApiCallback;
import app.api.ApiClient;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;
import androidx.lifecycle.ViewModelProviders;

/**
 * Receives report results as the presenter's view and item events as the adapter's listener; it
 * can only be attached to an activity that implements ActivityHost.
 */
public class TransactionHistoryListFragment extends BaseIMEFragment implements TxnHistoryView,
        TransactionHistoryAdapter.TransactionHistoryListener {

    @BindView(R.id.tvTransactionDate)
    public TextView tvTransactionDate;

    @BindView(R.id.btnRetry)
    public TextView btnRetry;

    @BindView(R.id.etTransaction)
    public BriviDexEditText etTransaction;

    @BindView(R.id.ivErrorImage)
    public ImageView ivErrorImage;

    @BindView(R.id.tvErrorText)
    public TextView tvErrorText;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.tvServices)
    public TextView tvServices;

    @BindView(R.id.coordinatorLayout)
    public CoordinatorLayout coordinatorLayout;

    @BindView(R.id.llNoRecord)
    public LinearLayout llNoRecord;

    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Created in onCreateView as a TxnHistoryPresenter; fetchReport and the pause and resume
     * methods cast it to TxnHistoryPresenter or BasePresenter, so any other implementation would
     * fail those casts.
     */
    public TxnHistoryView.TxnHistoryMarker presenter;
    /**
     * Set in onAttach from the host activity.
     */
    public ActivityHost activityOperator;

    /**
     * A LIKE pattern for serviceName; loadTransactions replaces an empty value or "All" with "%%",
     * which matches every non-null service name.
     */
    public String serviceFilter = "";
    /**
     * Default to six days ago and the current moment, a seven-day range that includes today;
     * onActivityResult replaces both from the picker's result.
     */
    public java.util.Date startDate, endDate;

    public ServicesBottomSheetDialogFragment servicesSheet;
    public TransactionHistoryAdapter transactionAdapter;
    public List<String> services;
    /**
     * Created in onCreateView and used by onReportLoaded to turn each JSON element into a
     * TransactionHistoryItem.
     */
    public Gson gson;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

    }

    /**
     * A non-null response replaces the stored history and shows it; a null response either re-runs
     * the current search over the stored rows or shows an error with a retry button.
     */
    @Override
    public void onReportLoaded(TxnHistoryReportResponse response, String message, boolean showErrorIfEmpty) {
        services = new ArrayList<>();
        if (response != null) {
            services = response.getServices();
            // Expects the service list to hold at least one entry; its first entry becomes the
            // label.
            tvServices.setText(response.getServices().get(0));
            // Without transaction data only the services change; the table and the list on screen
            // are left as they were.
            if (null != response.getTxnData()) {
                // Clear the stored history before saving the received transactions
                TransactionHistoryDaoImpl dao = (TransactionHistoryDaoImpl) MyRoomDatabase.getInstance(getContext()).transactionDao();
                // The prepared delete statement is borrowed from the DAO and released in the
                // finally block, so it goes back even if the delete throws; the transaction
                // commits only when the delete completes.
                SupportSQLiteStatement deleteAll = dao.__preparedStmtOfDeleteAll.acquire();
                dao.database.beginTransaction();
                try {
                    deleteAll.executeUpdateDelete();
                    dao.database.setTransactionSuccessful();
                } finally {
                    dao.database.endTransaction();
                    dao.__preparedStmtOfDeleteAll.release(deleteAll);
                }
                try {
                    JsonArray transaction = response.getTxnData();
                    String tranDate = "";
                    for (int index = 0; index < transaction.size(); index++) {
                        // Each element is turned back into a string and parsed on its own. The
                        // header flag is true when the formatted day differs from the previous
                        // element's, so days A, A, B give true, false, true.
                        TransactionHistoryItem item = gson.fromJson(transaction.get(index).toString(), TransactionHistoryItem.class);
                        String currentDate = AppUtils.formatDate(item.getDate(), "EEE dd MMM");
                        item.headerEnabled = !tranDate.equalsIgnoreCase(currentDate);
                        // Keeps the element's raw JSON alongside the parsed fields so the full
                        // record is stored with the row.
                        item.tranJsonObj = transaction.get(index).toString();
                        dao.insertAll(item);
                        tranDate = currentDate;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                TransactionHistoryDaoImpl allDao = (TransactionHistoryDaoImpl) MyRoomDatabase.getInstance(getContext()).transactionDao();
                // The query has no arguments, so it is acquired with zero bindings; it and the
                // cursor are released in the finally block.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from TransactionHistory", 0);
                Cursor cursor = allDao.database.query(query);
                List<TransactionHistoryItem> items;
                try {
                    // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks a
                    // column, so the column names must match the entity's.
                    int sequenceNoIndex = cursor.getColumnIndexOrThrow("sequenceNo");
                    int transactionIdIndex = cursor.getColumnIndexOrThrow("transactionID");
                    int operationNameIndex = cursor.getColumnIndexOrThrow("operationName");
                    int productNameIndex = cursor.getColumnIndexOrThrow("productName");
                    int productCodeIndex = cursor.getColumnIndexOrThrow("productCode");
                    int transactionTypeIndex = cursor.getColumnIndexOrThrow("transactionType");
                    int amountIndex = cursor.getColumnIndexOrThrow("amount");
                    int chargeIndex = cursor.getColumnIndexOrThrow("charge");
                    int cashbackIndex = cursor.getColumnIndexOrThrow("cashback");
                    int rewardIndex = cursor.getColumnIndexOrThrow("reward");
                    int dateIndex = cursor.getColumnIndexOrThrow("date");
                    int statusIndex = cursor.getColumnIndexOrThrow("status");
                    int serviceNameIndex = cursor.getColumnIndexOrThrow("serviceName");
                    int logoImageIndex = cursor.getColumnIndexOrThrow("logoImage");
                    int descIndex = cursor.getColumnIndexOrThrow("desc");
                    int extra1Index = cursor.getColumnIndexOrThrow("extra1");
                    int extra2Index = cursor.getColumnIndexOrThrow("extra2");
                    int tranJsonObjIndex = cursor.getColumnIndexOrThrow("tranJsonObj");
                    int headerEnabledIndex = cursor.getColumnIndexOrThrow("headerEnabled");
                    items = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        TransactionHistoryItem item = new TransactionHistoryItem();
                        item.setSequenceNo(cursor.getString(sequenceNoIndex));
                        item.setTransactionId(cursor.getString(transactionIdIndex));
                        item.setOperationName(cursor.getString(operationNameIndex));
                        item.setProductName(cursor.getString(productNameIndex));
                        item.setProductCode(cursor.getString(productCodeIndex));
                        item.setTransactionType(cursor.getString(transactionTypeIndex));
                        item.setAmount(cursor.getString(amountIndex));
                        item.setCharge(cursor.getString(chargeIndex));
                        item.setCashback(cursor.getString(cashbackIndex));
                        item.setReward(cursor.getString(rewardIndex));
                        item.setDate(cursor.getString(dateIndex));
                        item.setStatus(cursor.getString(statusIndex));
                        item.setServiceName(cursor.getString(serviceNameIndex));
                        item.setLogoImage(cursor.getString(logoImageIndex));
                        item.setDescription(cursor.getString(descIndex));
                        item.setExtra1(cursor.getString(extra1Index));
                        item.setExtra2(cursor.getString(extra2Index));
                        item.tranJsonObj = cursor.getString(tranJsonObjIndex);
                        // The flag is stored as an integer; any nonzero value reads back as true.
                        item.headerEnabled = cursor.getInt(headerEnabledIndex) != 0;
                        items.add(item);
                    }
                } finally {
                    cursor.close();
                    query.release();
                }

                // Mark the first transaction of each day as a section header
                String tranDate = "";
                // Flags are recomputed over the list in the order the rows were read, so headers
                // follow the order the adapter will show.
                for (int index = 0; index < items.size(); index++) {
                    String currentDate = AppUtils.formatDate(items.get(index).getDate(), "EEE dd MMM");
                    items.get(index).headerEnabled = !tranDate.equalsIgnoreCase(currentDate);
                    tranDate = currentDate;
                }
                showTransactions(items);
            }
        } else {
            // With no response, rows already on screen are refreshed from the table using the
            // current search text; an empty list only shows the error when the caller asks for it.
            if (transactionAdapter != null && transactionAdapter.getItemCount() > 0) {
                loadTransactions(etTransaction.getText().toString());
            } else if (showErrorIfEmpty) {
                showError(R.drawable.ic_no_result_found, message, true);
            }
        }

    }

    @Override
    public void onReportFailed(ResponseBody responseBody, String message, boolean showErrorIfEmpty) {
    }

    @Override
    public void showProgress(boolean show, String message) {
        // Delegates to the base fragment's progress display.
        setProgressVisible(show, message);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transaction_history_list, container, false);
        // Binding must happen before any field marked with BindView is used below.
        ButterKnife.bind(this, view);

        // Setup view model
        ViewModelProviders.of(getActivity()).get(LiveDataViewModel.class).liveData.observe(this, new ResultObserver(this));


        gson = new Gson();
        presenter = new TxnHistoryPresenter(this);
        Calendar c = Calendar.getInstance();
        // Calendar.getInstance keeps the current time of day, so startDate is six days back at the
        // same clock time; for example, from day 10 it gives day 4, and day 4 to day 10 is seven
        // days.
        c.add(Calendar.DATE, -6);

        startDate = c.getTime();
        endDate = new java.util.Date();

        // Shows the range as "d MMM - d MMM" in the default locale.
        tvTransactionDate.setText(formatDate(startDate, "d MMM") + " - " + formatDate(endDate, "d MMM"));

        servicesSheet = new ServicesBottomSheetDialogFragment();
        transactionAdapter = new TransactionHistoryAdapter();

        recyclerView.setAdapter(transactionAdapter);
        // The adapter reports item events back to this fragment.
        transactionAdapter.listener = this;

        // Search text, the retry button and pull-to-refresh each get a listener that holds this
        // fragment.
        etTransaction.addTextChangedListener(new SearchTextWatcher(this));
        btnRetry.setOnClickListener(new ReloadClickListener(this));
        swipeRefreshLayout.setOnRefreshListener(new ListRefreshListener(this));

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Clears the detached flag on the same presenter that onResume resumes, so this presenter
        // object is reused across these calls.
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BasePresenter) presenter).resume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 387 with RESULT_OK is handled; other results and cancellations leave
        // the range unchanged.
        if (requestCode == 387 && resultCode == Activity.RESULT_OK) {
            try {
                // The extras must match "EEE MMM d yyyy" in the default locale. If the second
                // parse fails, startDate has already changed but the label and report are not
                // updated.
                SimpleDateFormat format = new SimpleDateFormat("EEE MMM d yyyy");
                startDate = format.parse(data.getStringExtra("StartDate"));
                endDate = format.parse(data.getStringExtra("EndDate"));
                tvTransactionDate.setText(formatDate(startDate, "d MMM") + " - " + formatDate(endDate, "d MMM"));
                fetchReport(startDate, endDate);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Formats both dates as yyyy-MM-dd and sends them with the MSISDN from the presenter's
     * callback holder as a JSON body. enqueue runs the call in the background and returns at once,
     * and the reply goes to a ReportCallback built on the same holder.
     */
    public final void fetchReport(Date fromDate, Date toDate) {
        String from = formatDate(fromDate, "yyyy-MM-dd");
        String to = formatDate(toDate, "yyyy-MM-dd");
        TxnHistoryPresenter reportPresenter = (TxnHistoryPresenter) presenter;
        // Progress is shown through the presenter's view before the request starts.
        reportPresenter.view.showProgress(true, "Fetching transaction report...");
        JsonObject request = new JsonObject();
        request.addProperty("Msisdn", reportPresenter.callbacks.getMsisdn());
        request.addProperty("FromDate", from);
        request.addProperty("ToDate", to);
        CallbackHolder interactor = reportPresenter.callbacks;
        ApiClient.createService().getTransactionReport(interactor.getEndpoint(), request)
                .enqueue(new ApiCallback<>(new ReportCallback(interactor)));
    }

    /**
     * Builds a new formatter on each call in the default locale, so month and day names follow the
     * device language.
     */
    public final String formatDate(Date date, String formatString) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(formatString, Locale.getDefault());
        return dateFormat.format(date);
    }

    @Override
    public void onAttach(Context context) {
        try {
            // The cast throws ClassCastException for a host that does not implement ActivityHost;
            // it is rethrown as IllegalStateException before super.onAttach runs.
            activityOperator = (ActivityHost) context;
        } catch (Exception ex) {
            throw new IllegalStateException("This fragment can be hosted to only those activity which can provide implementation for requesting pin i.e. Implement HomeScreenActivityOperator interface");
        }
        super.onAttach(context);
    }

    /**
     * An empty list shows the no-record panel without a retry button and leaves the adapter's old
     * items in place but hidden; otherwise the adapter's items are replaced with this list.
     */
    public final void showTransactions(List<TransactionHistoryItem> items) {
        if (items.size() == 0) {
            llNoRecord.setVisibility(View.VISIBLE);
            showError(R.drawable.ic_no_result_found, "No transaction found!", false);
            recyclerView.setVisibility(View.GONE);
        } else {
            transactionAdapter.items.clear();
            transactionAdapter.items.addAll(items);
            transactionAdapter.notifyDataSetChanged();
            llNoRecord.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the list and shows the error panel. reload chooses between a visible retry button and
     * an invisible one that still takes up its space.
     */
    public final void showError(int errorImage, String errorMessage, boolean reload) {
        recyclerView.setVisibility(View.GONE);
        llNoRecord.setVisibility(View.VISIBLE);
        // Any exception from setting the image is swallowed so the message text is still shown.
        try {
            ivErrorImage.setImageResource(errorImage);
        } catch (Exception e) {
        }
        tvErrorText.setText(errorMessage);
        if (reload) {
            btnRetry.setVisibility(View.VISIBLE);
        } else
            btnRetry.setVisibility(View.INVISIBLE);
    }

    /**
     * Searches the stored rows: the text is wrapped in % so "top" becomes "%top%", matching any
     * operation, product or service name that contains it. SQLite's LIKE ignores ASCII case.
     */
    public final void loadTransactions(String searchString) {
        final String search;

        // A specific service is kept and matched as written. An empty value or "All" is replaced
        // with "%%" in the field itself, and later calls keep that value because it is neither
        // empty nor "All".
        if (!serviceFilter.isEmpty() && !serviceFilter.equalsIgnoreCase("All")) {
        } else
            serviceFilter = "%%";

        search = "%" + searchString + "%";
        TransactionHistoryDaoImpl dao = (TransactionHistoryDaoImpl) MyRoomDatabase.getInstance(getContext()).transactionDao();
        String filter = serviceFilter;
        // The four placeholders are bound in order: the search pattern three times, then the
        // service pattern.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from TransactionHistory where (operationName LIKE ? OR productName LIKE ?  OR serviceName LIKE ?) AND serviceName LIKE ?", 4);
        if (search == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, search);
        }
        if (search == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, search);
        }
        if (search == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, search);
        }
        if (filter == null) {
            query.bindNull(4);
        } else {
            query.bindString(4, filter);
        }
        // The query runs on the calling thread.
        Cursor cursor = dao.database.query(query);
        List<TransactionHistoryItem> items;
        try {
            int sequenceNoIndex = cursor.getColumnIndexOrThrow("sequenceNo");
            int transactionIdIndex = cursor.getColumnIndexOrThrow("transactionID");
            int operationNameIndex = cursor.getColumnIndexOrThrow("operationName");
            int productNameIndex = cursor.getColumnIndexOrThrow("productName");
            int productCodeIndex = cursor.getColumnIndexOrThrow("productCode");
            int transactionTypeIndex = cursor.getColumnIndexOrThrow("transactionType");
            int amountIndex = cursor.getColumnIndexOrThrow("amount");
            int chargeIndex = cursor.getColumnIndexOrThrow("charge");
            int cashbackIndex = cursor.getColumnIndexOrThrow("cashback");
            int rewardIndex = cursor.getColumnIndexOrThrow("reward");
            int dateIndex = cursor.getColumnIndexOrThrow("date");
            int statusIndex = cursor.getColumnIndexOrThrow("status");
            int serviceNameIndex = cursor.getColumnIndexOrThrow("serviceName");
            int logoImageIndex = cursor.getColumnIndexOrThrow("logoImage");
            int descIndex = cursor.getColumnIndexOrThrow("desc");
            int extra1Index = cursor.getColumnIndexOrThrow("extra1");
            int extra2Index = cursor.getColumnIndexOrThrow("extra2");
            int tranJsonObjIndex = cursor.getColumnIndexOrThrow("tranJsonObj");
            int headerEnabledIndex = cursor.getColumnIndexOrThrow("headerEnabled");
            items = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                TransactionHistoryItem item = new TransactionHistoryItem();
                item.setSequenceNo(cursor.getString(sequenceNoIndex));
                item.setTransactionId(cursor.getString(transactionIdIndex));
                item.setOperationName(cursor.getString(operationNameIndex));
                item.setProductName(cursor.getString(productNameIndex));
                item.setProductCode(cursor.getString(productCodeIndex));
                item.setTransactionType(cursor.getString(transactionTypeIndex));
                item.setAmount(cursor.getString(amountIndex));
                item.setCharge(cursor.getString(chargeIndex));
                item.setCashback(cursor.getString(cashbackIndex));
                item.setReward(cursor.getString(rewardIndex));
                item.setDate(cursor.getString(dateIndex));
                item.setStatus(cursor.getString(statusIndex));
                item.setServiceName(cursor.getString(serviceNameIndex));
                item.setLogoImage(cursor.getString(logoImageIndex));
                item.setDescription(cursor.getString(descIndex));
                item.setExtra1(cursor.getString(extra1Index));
                item.setExtra2(cursor.getString(extra2Index));
                item.tranJsonObj = cursor.getString(tranJsonObjIndex);
                item.headerEnabled = cursor.getInt(headerEnabledIndex) != 0;
                items.add(item);
            }
        } finally {
            cursor.close();
            query.release();
        }

        // Mark the first transaction of each day as a section header
        String tranDate = "";
        // Headers are recomputed on the filtered list, so the first matching row of each day gets
        // a header even when that day's first stored row was filtered out.
        for (int index = 0; index < items.size(); index++) {
            String currentDate = AppUtils.formatDate(items.get(index).getDate(), "EEE dd MMM");
            items.get(index).headerEnabled = !tranDate.equalsIgnoreCase(currentDate);
            tranDate = currentDate;
        }
        showTransactions(items);

    }

    // Messages and errors both go to the base fragment's message display.
    @Override
    public void showMessage(String message) {
        // Shows the message in the base fragment's snackbar.
        showMessageInSnackbar(message);
    }

    @Override
    public void showError(String message) {
        showMessageInSnackbar(message);
    }
}
