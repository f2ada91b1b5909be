/*
 * Shows whether the signed-in user meets each criterion for a wallet upgrade and offers a web
 * screen for the upgrade itself. When its view is created, the fragment builds a PaymentPresenter,
 * shows progress and queues an API request for the criteria of the session's number. It implements
 * WalletCriteriaView, whose methods fill the list, header and button state. A status from the
 * arguments or host bundle decides whether the web screen opens at once. When that screen returns
 * RESULT_OK under request code 1000, the presenter submits the request, and showSuccess confirms
 * it.
 */
package com.velvivan.brividex.Views.Fragments.CytaTra;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.JsonObject;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.SuperWalletAdvancedWebActivity;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.core.SessionData;
import app.payment.callbacks.PaymentStatusCallback;
import app.payment.callbacks.ClientSession;
import app.api.ApiClient;
import app.api.ApiCallback;
import app.base.BasePresenter;
import app.payment.wallet.WalletCriteriaItem;
import app.contract.service.Scheduled;
import app.payment.presenter3.PaymentPresenter;
import app.base.view.WalletCriteriaView;
import app.ui.adapter2.UpgradeCriteriaAdapter;
import app.ui.base.TransactionBaseFragment;
import cytatra.IneligibleDismissListener;
import cytatra.WalletUpgradeClickListener;
import app.brividex.helpers.InfoBundles;
import app.brividex.helpers.TransactionConstants;

import java.util.List;

public class CytaTraIneligibleFragment extends TransactionBaseFragment implements WalletCriteriaView {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_header)
    public TextView tvHeader;
    @BindView(R.id.tv_desc)
    public TextView tvDesc;
    @BindView(R.id.fab)
    public CustomFloatingButton fab;

    public Unbinder unbinder;
    public WalletCriteriaView.Callback presenter;
    public UpgradeCriteriaAdapter adapter;
    public Context context;
    public Toolbar toolbar;

    public ImageView infoIcon;
    /**
     * Number of criteria whose isStatus is true in the last list shown; it equals the list size
     * only when every criterion is met.
     */
    public int eligibleCount;
    /**
     * Read in onViewCreated with "0" as the fallback, and passed on to the web screen as an extra.
     */
    public String status;
    public String superWalletMessage;

    @Override
    public void showSuccess(String message) {
        // Marks the host activity's result as OK before the dialog appears, so a caller waiting
        // for a result sees success; the dialog cannot be cancelled and closes only through OK.
        getActivity().setResult(Activity.RESULT_OK);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, R.style.CustomMaterialDialog);
        builder.setTitle("Request successful")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", new IneligibleDismissListener(this))
                .show();
    }

    @Override
    public void showProgress(boolean loading, String msg) {
        setProgressVisible(loading, msg);
    }

    @Override
    public void showWalletCriteria(List<WalletCriteriaItem> criteria) {
        // A null list leaves the adapter, texts and button as they were.
        if (criteria == null)
            return;
        // Reset so that a repeated call does not add to the previous count; for example, three
        // criteria with two met give 2, so the user sees the ineligible text.
        eligibleCount = 0;
        for (int i = 0; i < criteria.size(); i++) {
            if (criteria.get(i).isStatus())
                eligibleCount++;
        }
        adapter.criteria = criteria;
        adapter.notifyDataSetChanged();

        String name = BRIVIDEXApplication.sharedPreferences.getString("userFullName", "");
        // Only the first word of the stored full name is used; an empty name splits into one empty
        // string, so the header reads "Congratulations ," rather than failing.
        String[] arr = name.split(" ");

        // An empty list counts as fully met, because 0 equals 0, so the button is enabled.
        if (criteria.size() == eligibleCount) {
            tvHeader.setText("Congratulations " + arr[0] + ",");
            tvDesc.setText(getString(R.string.wallet_desc_eligible));
            fab.applyEnabledStyle(true);
        } else {
            tvHeader.setText("Sorry " + arr[0] + ",");
            tvDesc.setText(getString(R.string.wallet_desc_ineligible));
            fab.applyEnabledStyle(false);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 1000 is the one openSuperWallet uses; other request codes and non-OK results are
        // ignored.
        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {
                ((PaymentPresenter) presenter).submitRequest();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_upgrade_your_wallet_ineligible, container, false);
        // The unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void openSuperWallet(boolean isFabIconShow) {
        Intent i = new Intent(context, SuperWalletAdvancedWebActivity.class);
        // The web screen's extras come from the info bundle, with "" when a key is absent; the
        // "from" value fills both "from" and "Description".
        Bundle b = InfoBundles.createInfoBundle(TransactionConstants.CardType.SUPPER_WALLET);

        i.putExtra("webUrlKey", b.getString("url", ""));
        i.putExtra("Title", "");
        i.putExtra("from", b.getString("from", ""));
        i.putExtra("isFabIconShow", isFabIconShow);
        i.putExtra("status", status);
        i.putExtra("superWalletMessage", superWalletMessage);
        i.putExtra("Description", b.getString("from", ""));
        // The result comes back to onActivityResult under code 1000.
        startActivityForResult(i, 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BasePresenter) presenter).detach();
    }

    @Override
    public void showError(String message) {
        // Both kinds of error go to the same error screen through showMessage.
        showMessage(message);
    }

    @Override
    public void showCriteriaError(String message) {
        showMessage(message);
    }

    @Override
    public void showMessage(String message) {
        this.showErrorScreen(message, null);
    }

    @Override
    public void onPause() {
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A new presenter and an empty adapter are made on each view creation; the list stays
        // empty until showWalletCriteria supplies criteria.
        presenter = new PaymentPresenter(this);

        adapter = new UpgradeCriteriaAdapter();

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // Request the eligibility criteria for the current user's number
        PaymentPresenter paymentPresenter = (PaymentPresenter) presenter;
        paymentPresenter.view.showProgress(true, "Loading Please Wait ...");
        Scheduled.ScheduledListener model = paymentPresenter.paymentModel;
        // Both casts assume the presenter's model is both a SessionData and a ClientSession.
        String msisdn = ((SessionData) model).getMsisdn();
        String token = ((SessionData) paymentPresenter.paymentModel).getToken();
        ClientSession cytaTraModel = (ClientSession) model;
        JsonObject body = new JsonObject();
        body.addProperty("Msisdn", msisdn);
        // The call runs asynchronously; its response goes to a PaymentStatusCallback built around
        // the presenter's model.
        ApiClient.createService().getSuperWalletCriteria(token, body)
                .enqueue(new ApiCallback<>(new PaymentStatusCallback(cytaTraModel)));

        // Fragment arguments take precedence over the host bundle.
        Bundle bundle = getArguments() != null ? getArguments() : getHostBundle();
        status = bundle.getString("status", "0");
        superWalletMessage = bundle.getString("superWalletMessage");

        // Switching on a null String would throw a NullPointerException, so null is mapped to "0"
        // first.
        if (status == null) {
            status = "0";
        }

        // Statuses "0" and "1" open the web screen without the floating button and finish the host
        // activity; "2", "3" and any other value keep this screen shown.
        switch (status) {
            case "0": {
                openSuperWallet(false);
                getActivity().finish();
                break;
            }
            case "1": {
                openSuperWallet(false);

                getActivity().finish();
                break;
            }

            case "2": {
                break;
            }
            case "3": {
                break;
            }
        }

        toolbar = getToolbar();

        // The toolbar may be absent, in which case no info icon is set up; otherwise the icon is
        // shown, tinted with the active font color, and its clicks go to a
        // WalletUpgradeClickListener.
        if (toolbar != null) {
            infoIcon = toolbar.findViewById(R.id.toolbarGPSIcon);
            infoIcon.setVisibility(View.VISIBLE);
            infoIcon.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_new_info, null));
            infoIcon.setColorFilter(getResources().getColor(R.color.active_font_color),
                    PorterDuff.Mode.SRC_IN);
            infoIcon.setOnClickListener(new WalletUpgradeClickListener(this));
            toolbar.setTitle("");
            toolbar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Nothing is done when a transaction becomes ready.
     */
    @Override
    public void onTransactionReady() {
    }

}
