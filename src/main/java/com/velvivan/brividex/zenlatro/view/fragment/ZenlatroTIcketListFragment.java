/*
 * Shows a vertical list of tickets in a RecyclerView, with row selection passed to a
 * TicketListSelectionListener that holds this fragment. The fragment can also request write access
 * to external storage under request code 1003. If that request is answered without a grant, it
 * shows a dialog that cannot be cancelled, with an OK action bound to this fragment and a shared
 * dismiss action. Views are bound once in onCreateView and bound again in onViewCreated before the
 * adapter is set up.
 */
package com.velvivan.brividex.zenlatro.view.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NumitoBoldTextView;

import androidx.core.app.ActivityCompat;

import app.ticket.adapter.TicketListAdapter;
import app.ticket.listener.DismissDialogListener;
import app.ticket.listener.TicketListOkListener;
import app.ticket.listener.TicketListSelectionListener;
import app.ui.base.TransactionBaseFragment;
import app.ui.util.FeatureHelper;

public class ZenlatroTIcketListFragment extends TransactionBaseFragment {

    @BindView(R.id.rv_history)
    public RecyclerView rvHistory;
    public TicketListAdapter historyAdapter;
    @BindView(R.id.iv_no_flight_ticket)
    public NumitoBoldTextView ivNoFlightTicket;
    public static final int initialValue = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_flightbooking_history, container, false);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onTransactionReady() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Returns true below API 23, where permissions are granted at install, or when write access is
     * already held. Otherwise it starts a request with code 1003 and returns false, so the caller
     * must wait for onRequestPermissionsResult.
     */
    public final boolean requestStoragePermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (FeatureHelper.hasPermission(getActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                return true;
            }
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1003);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A denial is either an empty result array, which happens when the request is interrupted,
        // or a first result that is not granted. Only one permission is requested, so index 0 is
        // the only result to check. Other request codes are ignored.
        if (requestCode == 1003 && (grantResults.length < 1 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
            // Since the dialog cannot be cancelled, the user must press OK or Not Now to close it.
            alert.setCancelable(false);
            alert.setTitle(getString(R.string.permission_grant_title));
            alert.setMessage(getString(R.string.permission_request_message));
            // The OK listener gets this fragment, so its action can reach the fragment's members.
            alert.setPositiveButton("OK", new TicketListOkListener(this));
            alert.setNegativeButton("Not Now", DismissDialogListener.instance);
            alert.show();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this,view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvHistory.setLayoutManager(linearLayoutManager);
        historyAdapter = new TicketListAdapter();
        rvHistory.setAdapter(historyAdapter);
        // The adapter exposes a public listener field, which is filled in after the adapter is
        // attached to the list.
        historyAdapter.listener = new TicketListSelectionListener(this);
    }
}
