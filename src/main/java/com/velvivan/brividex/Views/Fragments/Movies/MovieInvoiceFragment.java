/*
 * Shows the outcome of a movie booking transaction and lets the user open the invoice or download
 * the ticket. onCreateView copies the argument bundle into fields, fills the description,
 * transaction id and date views, and shows the invoice button only when an invoice link exists. A
 * click records its choice in downloadType, then runs the storage permission check. When
 * permissions are missing, the click stops there. onRequestPermissionsResult reads downloadType
 * again to finish the same download, or shows a dialog on denial. downloadType and the two links
 * are the state shared by these steps.
 */
package com.velvivan.brividex.Views.Fragments.Movies;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoRegularTextView;

import app.ui.base.TransactionBaseFragment;
import f.q.a.g.d.movie.CancelInvoiceClickListener;
import f.q.a.g.d.movie.DismissInvoiceDialogListener;
import app.util.AppUtils;
import app.brividex.helpers.TicketDownloader;
import app.logging.AppLogger;
import app.ui.util.FeatureHelper;

public class MovieInvoiceFragment extends TransactionBaseFragment implements View.OnClickListener {

    @BindView(R.id.btn_view_invoice)
    public TextView btnView;
    @BindView(R.id.btn_download_ticket)
    public TextView btnDownload;
    @BindView(R.id.tv_description)
    public NunitoRegularTextView tvDescription;
    @BindView(R.id.tv_tranDate)
    public TextView tvTranDate;
    @BindView(R.id.tv_tranId)
    public TextView tvTranId;

    /**
     * Filled from the fragment arguments in onCreateView; each stays null when there are no
     * arguments or the key is absent.
     */
    public String ticketLink, invoiceLink;
    /**
     * Set to "I" or "T" by onClick before the permission check, so that onRequestPermissionsResult
     * can repeat the chosen download after the user answers the prompt.
     */
    public String downloadType;
    public static final int defaultCode = 0;
    public String responseDescription, transactionId;


    public MovieInvoiceFragment() {
    }

    @Override
    public void onTransactionReady() {

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View view =
                inflater.inflate(R.layout.fragment_movie_invoice, container, false);
        ButterKnife.bind(this, view);

        btnView.setOnClickListener(this);
        btnDownload.setOnClickListener(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            ticketLink = bundle.getString("TicketLink");
            invoiceLink = bundle.getString("InvoiceLink");
            responseDescription = bundle.getString("ResponseDescription");
            transactionId = bundle.getString("TransactionId");
        }

        // With no arguments these views are given null text.
        tvDescription.setText(responseDescription);
        tvTranId.setText(transactionId);
        // The date shown comes from AppUtils at display time, not from the arguments.
        tvTranDate.setText(AppUtils.getCurrentDate());

        Log.d(AppLogger.TAG, "disableInvoiceButton: " + invoiceLink);
        // Both null and the empty string hide the button; equalsIgnoreCase with "" matches only
        // the empty string, so a link of spaces still shows it.
        if (invoiceLink != null && !invoiceLink.equalsIgnoreCase(""))
            btnView.setVisibility(View.VISIBLE);
        else
            btnView.setVisibility(View.GONE);

        Log.d(AppLogger.TAG, "init: " + ticketLink);


        return view;
    }

    /**
     * downloadType must already be set, since equals is called on it. The whole action is
     * constructing a TicketDownloader with the link and the host activity; the instance is not
     * stored.
     */
    public final void downloadFile(String ticketLink1) {
        if (downloadType.equals("I")) {
            new TicketDownloader(ticketLink1, getActivity(), false);

        } else {
            new TicketDownloader(ticketLink1, getActivity(), false);
        }
    }

    /**
     * Below API 23 (M) storage permissions are granted at install, so it returns true without
     * asking. On newer levels, if either the read or the write permission is missing, it asks for
     * both and returns false. The download then resumes in onRequestPermissionsResult under code
     * 1003.
     */
    public final boolean checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!FeatureHelper.hasPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) || !
                    FeatureHelper.hasPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                String[] PERMISSIONS = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE};
                // Calling the fragment's own requestPermissions sends the answer to this
                // fragment's onRequestPermissionsResult.
                requestPermissions(
                        PERMISSIONS,
                        1003
                );
                return false;
            }
            return true;
        }
        return true;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_view_invoice:
                downloadType = "I";
                if (!checkStoragePermission())
                    return;
                // The invoice link is a relative path appended to a fixed base address, while the
                // ticket link below is used as given.
                downloadFile("https://json.wallet.example:8787/" + invoiceLink);
                break;
            case R.id.btn_download_ticket:
                downloadType = "T";
                if (!checkStoragePermission())
                    return;
                downloadFile(ticketLink);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1003: {
                int size = grantResults.length;
                // Both results must be granted, and their order follows the PERMISSIONS array:
                // write first, then read. An empty array, as when the request is interrupted,
                // falls through to the dialog.
                if (size > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                   // Repeats the choice made in onClick; a downloadType other than "I" or "T"
                   // downloads nothing.
                   if(downloadType.equals("I")) {
                       downloadFile("https://json.wallet.example:8787/" + invoiceLink);
                   }else if(downloadType.equals("T"))
                    downloadFile( ticketLink);
                } else {

                    // Any denial shows a dialog that cannot be cancelled; OK and Not Now are
                    // handled by separate listener classes.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    builder.setTitle(getString(R.string.permission_grant_title));
                    builder.setMessage(getString(R.string.permission_request_message));
                    builder.setPositiveButton("OK", new CancelInvoiceClickListener(MovieInvoiceFragment.this));
                    builder.setNegativeButton("Not Now", DismissInvoiceDialogListener.INSTANCE);
                    builder.show();

                }
                break;
            }
        }
    }


}
