/*
 * Handles a tap on one service in the service filter sheet. It shows the chosen name in the
 * history fragment and queries the TransactionHistory table for rows whose serviceName matches. It
 * then marks which rows start a new day, hands the list to the fragment and dismisses the sheet.
 * The sheet and history fragment are reached by casting the adapter's listener to
 * ServicesBottomSheetDialogFragment and the sheet's listener to ServicesSheetListener. The query
 * runs directly on the DAO's database with a pooled RoomSQLiteQuery, and each row is mapped column
 * by column into a TransactionHistoryItem.
 */
package app.transactionhistory.ui.adapter;

import android.database.Cursor;
import android.view.View;

import com.velvivan.brividex.Features.TransactionHistory.View.Fragment.ServicesBottomSheetDialogFragment;
import com.velvivan.brividex.Features.TransactionHistory.View.Fragment.TransactionHistoryListFragment;
import com.velvivan.brividex.Views.Utils.MyRoomDatabase;

import androidx.room.RoomSQLiteQuery;
import app.transactionhistory.data.TransactionHistoryDaoImpl;
import app.transactionhistory.data.TransactionHistoryItem;
import app.transactionhistory.listeners.ServicesSheetListener;
import app.util.AppUtils;

import java.util.ArrayList;

public class ServiceFilterClickListener implements View.OnClickListener {
    public final ServiceListAdapter adapter;
    /**
     * Position captured when ServiceListAdapter bound the row; it indexes the adapter's services
     * list on click.
     */
    public final int position;

    public ServiceFilterClickListener(ServiceListAdapter serviceListAdapter, int position) {
        this.adapter = serviceListAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String service = adapter.services.get(position);
        ServicesBottomSheetDialogFragment fragment = (ServicesBottomSheetDialogFragment) adapter.listener;
        ServicesBottomSheetDialogFragment.ServiceSelectListener selectedListener = fragment.listener;
        // If the sheet has no listener set, the tap does nothing at all and the sheet stays open.
        if (selectedListener != null) {
            ServicesSheetListener sheetListener = (ServicesSheetListener) selectedListener;
            sheetListener.fragment.tvServices.setText(service);
            // "All" becomes a LIKE pattern that matches every service
            String filter = service.equalsIgnoreCase("All") ? "%%" : service;
            TransactionHistoryListFragment historyFragment = sheetListener.fragment;
            // The filter is stored on the fragment first and read back below as the bound query
            // argument, so the fragment remembers the active filter.
            historyFragment.serviceFilter = filter;
            TransactionHistoryDaoImpl dao = (TransactionHistoryDaoImpl) MyRoomDatabase.getInstance(historyFragment.getContext()).transactionDao();
            String serviceFilter = sheetListener.fragment.serviceFilter;
            // "%%" matches any non-null serviceName. A plain service name contains no wildcards,
            // so it matches only that name; SQLite's LIKE ignores ASCII case. The query has one
            // argument slot.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from TransactionHistory where serviceName LIKE ?", 1);
            // Binding SQL NULL makes LIKE yield NULL for every row, so a null filter returns no
            // rows.
            if (serviceFilter == null) {
                query.bindNull(1);
            } else {
                query.bindString(1, serviceFilter);
            }
            Cursor cursor = dao.database.query(query);
            ArrayList<TransactionHistoryItem> transactions;
            try {
                // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing;
                // the finally block still closes the cursor and releases the query.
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
                transactions = new ArrayList<>(cursor.getCount());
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
                    // headerEnabled is stored as an integer, where nonzero means true. It is
                    // recomputed from dates after the loop anyway.
                    item.headerEnabled = cursor.getInt(headerEnabledIndex) != 0;
                    transactions.add(item);
                }
            } finally {
                // The cursor is closed and the query is returned to Room's pool even if mapping a
                // row throws.
                cursor.close();
                query.release();
            }
            System.out.println("List size = " + transactions.size() + "==" + sheetListener.fragment.serviceFilter);
            // Show a date header only on the first transaction of each day
            String previousDate = "";
            for (int i = 0; i < transactions.size(); i++) {
                String date = AppUtils.formatDateWithPattern(transactions.get(i).getDate(), "EEE dd MMM");
                transactions.get(i).headerEnabled = !previousDate.equalsIgnoreCase(date);
                previousDate = date;
            }
            // The list is handed over before the dialog is dismissed; getDialog() is the sheet's
            // own dialog.
            sheetListener.fragment.showTransactions(transactions);
            fragment.getDialog().dismiss();
        }
    }
}
