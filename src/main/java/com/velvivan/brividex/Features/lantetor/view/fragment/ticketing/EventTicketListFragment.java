/*
 * Shows the user's event ticket history as a vertical list and handles asking for write access to
 * external storage. onCreateView inflates the layout, binds views, attaches an empty
 * EventTicketHistoryAdapter that reports item events back to this fragment as its
 * TicketHistoryListener, and registers an EventTicketListObserver on the activity-scoped
 * LiveDataViewModel. checkStoragePermission and onRequestPermissionsResult are linked through
 * request code 1003. A denied or empty result shows a dialog that cannot be cancelled, and its OK
 * button asks again.
 */
package com.velvivan.brividex.Features.lantetor.view.fragment.ticketing;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Features.lantetor.view.adapter.ticketing.EventTicketHistoryAdapter;
import com.velvivan.brividex.R;

import app.ui.util.FeatureHelper;
import app.lantetor.ticketing.click.EventTicketListObserver;
import app.ui.indicator.state.LiveDataViewModel;
import app.ui.base.TransactionBaseFragment;

import java.util.ArrayList;

public class EventTicketListFragment extends TransactionBaseFragment implements EventTicketHistoryAdapter.TicketHistoryListener {

    @BindView(R.id.rv_ticket_history)
    public RecyclerView rvTicketHistory;

    /**
     * Created in onCreateView, so it is null until the view exists.
     */
    public EventTicketHistoryAdapter ticketHistoryAdapter;

    public EventTicketListFragment() {

    }

    /**
     * Used both as the minimum length of the grant results and as the index of the single
     * requested permission, so the check reads grantResults.length > 0 and grantResults[0].
     */
    public final static int DEFAULT_VALUE = 0;

    @Override
    public void onTransactionReady() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_event_ticket_history, container, false);
        ButterKnife.bind(this, view);
        rvTicketHistory.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with an empty list, and nothing in this method adds rows to it.
        ticketHistoryAdapter = new EventTicketHistoryAdapter(new ArrayList<>(), getContext());
        rvTicketHistory.setAdapter(ticketHistoryAdapter);
        // Set only after the adapter exists, so that its item callbacks reach this fragment.
        ticketHistoryAdapter.listener = this;

        // Obtained without a key and scoped to the activity. EventsFragment asks with the key
        // "Ticketing", so it gets a separate instance.
        LiveDataViewModel liveDataViewModel = ViewModelProviders
                .of(getActivity())
                .get(LiveDataViewModel.class);

        // The observer is tied to this view's lifecycle, so it is removed when the view is
        // destroyed.
        liveDataViewModel.liveData.observe(getViewLifecycleOwner(), new EventTicketListObserver(this));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    public final boolean checkStoragePermission() {
        // Runtime prompts apply only above API 22. Older versions grant the permission at install
        // time, so the method returns true for them.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
            if (FeatureHelper.hasPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                return true;
            } else {
                // Returns false straight away because the user's answer arrives later. The request
                // code must match the case handled in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1003);
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1003:
                // The length check guards against an empty array, which Android delivers when the
                // request is interrupted. Any result other than a grant falls through to the
                // dialog.
                if (grantResults.length > DEFAULT_VALUE &&
                        grantResults[DEFAULT_VALUE] == PackageManager.PERMISSION_GRANTED) {


                } else {
                    // Because setCancelable(false) is set, back presses and outside taps do not
                    // close the dialog. It ends only through OK, which re-requests with the same
                    // code and can bring control back here, or through Not Now.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    builder.setTitle(getString(R.string.permission_grant_title));
                    builder.setMessage(getString(R.string.permission_request_message));
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @SuppressLint("NewApi")
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(getActivity(),
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    1003);
                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton("Not Now", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }
                break;
            default:
                break;
        }
    }
}
