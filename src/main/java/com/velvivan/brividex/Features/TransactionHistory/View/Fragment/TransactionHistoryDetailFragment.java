/*
 * Shows one transaction-history record that arrives as a JSON string, and lets the user open its
 * receipt or send a cancel request. onCreateView decodes the JSON twice: Gson maps it to a
 * TransactionHistoryItem for the header fields, and TransactionJsonParser turns it into the rows
 * of the detail list. The host toolbar icon opens a cancel bottom sheet, and onTransactionReady
 * sends the cancel request using the MSISDN and auth token from the presenter's callback holder.
 * onReportFailed reads an error body as JSON and shows its ResponseDescription in a snackbar.
 */
package com.velvivan.brividex.Features.TransactionHistory.View.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.TransactionWithLaterPinRequestActivity;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoSemiBoldTextView;

import app.ui.util.FeatureHelper;
import app.txnhistory.contract.TxnHistoryView;
import app.txnhistory.model.TxnHistoryReportResponse;
import app.txnhistory.presenter.TxnHistoryPresenter;
import app.txnhistory.callback.ErrorCallback;
import app.txnhistory.callback.CallbackHolder;
import app.transactionhistory.data.TransactionHistoryItem;
import app.transactionhistory.ui.adapter.TransactionDetailAdapter;
import app.transactionhistory.listeners.CancelMenuListener;
import app.transactionhistory.listeners.DetailCloseListener;
import app.transactionhistory.parser.TransactionJsonParser;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.ui.base.TransactionBaseFragment;
import app.util.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.JsonObject;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class TransactionHistoryDetailFragment extends TransactionBaseFragment
    implements TxnHistoryView, View.OnClickListener {

  /**
   * Raw JSON of the transaction, read from the host bundle key "tranJsonObj" and forwarded
   * unchanged to the receipt screen. It must be non-null when onCreateView parses it, because Gson
   * returns null for null input and the result is then dereferenced without a check.
   */
  public String transactionJson;
  @BindView(R.id.container)
  public RelativeLayout container;
  @BindView(R.id.imageView)
  public ImageView imageView;
  @BindView(R.id.tvTxnName)
  public TextView tvTxnName;
  @BindView(R.id.tvTxnDetail)
  public NunitoSemiBoldTextView tvTxnDetail;
  @BindView(R.id.recyclerView)
  public RecyclerView recyclerView;
  @BindView(R.id.tv_contact_twoAlpha)
  public TextView contactShotName;

  /**
   * Built from transactionJson in onCreateView and used again in onTransactionReady for the
   * transaction id, so that method depends on the view having been created first.
   */
  public TransactionHistoryItem transaction;
  public TransactionDetailAdapter adapter;
  public TxnHistoryPresenter presenter;

  public TransactionHistoryDetailFragment() {
  }

  @Override
  public void showProgress(boolean isProgress, String message) {
    setProgressVisible(isProgress, message);
  }

  @Override
  public void showMessageInSnackbar(String message) {
    // Messages are anchored to the root container of this layout.
    AppUtils.showSnackbar(message, container);
  }

  @Override
  public void onReportLoaded(final TxnHistoryReportResponse response, String stTxnId, boolean allowLater) {
  }

  @Override
  public void onReportFailed(final ResponseBody response, String stTxnId, boolean allowLater) {

    try {
      // ResponseBody.string reads the whole body and can only be read once, so the text is kept in
      // a local and parsed from there.
      String stResponse = response.string().trim();

      final JSONObject json = new JSONObject(stResponse);
      // Only a ResponseCode of "100" takes this branch, where the description stays on screen
      // until the user taps OK, which hands control to DetailCloseListener. Any other code goes
      // through AppUtils.showSnackbar instead. If the ResponseCode or ResponseDescription key is
      // missing, JSONException is thrown and nothing is shown.
      if (json.getString("ResponseCode").equalsIgnoreCase("100")) {
        Intent intent = new Intent();
        // The result is set before the snackbar is built, so it stays set even if building the
        // snackbar throws the NullPointerException caught below.
        getActivity().setResult(Activity.RESULT_OK, intent);
        try {
          Snackbar snackbar = Snackbar.make(container, json.getString("ResponseDescription"), Snackbar.LENGTH_INDEFINITE);

          snackbar.setAction("OK",
              new DetailCloseListener(this));
          snackbar.setActionTextColor(Color.WHITE);
          snackbar.show();
        } catch
            (NullPointerException npe) {
        }
      } else {
        AppUtils.showSnackbar(json.getString("ResponseDescription"), container);
      }
    } catch (IOException e1) {
      // Read and parse failures are only logged, and the user sees no message.
      e1.printStackTrace();
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onTransactionReady() {
    // The value returned by consumePendingTitle is sent as the Pin field.
    String stPin = consumePendingTitle();
    String transactionId = transaction.getTransactionId();

    presenter.view.showProgress(true, "Loading Please Wait ...");
    JsonObject params = new JsonObject();
    params.addProperty("Msisdn", presenter.callbacks.getMsisdn());
    params.addProperty("Pin", stPin);
    params.addProperty("TransactionId", transactionId);
    params.addProperty("Remarks", "");
    // The same callback holder supplies the auth token and is wrapped by ErrorCallback, so the
    // reply is handled there rather than in this method.
    CallbackHolder repository = presenter.callbacks;
    ApiClient.createService().cancelTransaction(repository.getAuthToken(), params)
        .enqueue(new ApiCallback<>(new ErrorCallback(repository)));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Binding must follow inflation directly, because every @BindView field stays null until then
    // and all the code below uses them.
    View view = inflater.inflate(R.layout.fragment_transaction_history_detail, container, false);
    ButterKnife.bind(this, view);

    ((TransactionWithLaterPinRequestActivity) getActivity()).gpsIcon.setOnClickListener(this);
    // The presenter is built here, so it exists before onTransactionReady or onResume can use it.
    presenter = new TxnHistoryPresenter(this);
    if (getHostBundle() != null) {
      transactionJson = getHostBundle().getString("tranJsonObj");
    }

    transaction = new Gson().fromJson(transactionJson, TransactionHistoryItem.class);
    // The detail rows come from the same JSON, with the key names "Desc", "Product" and "ImageUrl"
    // passed to the parser.
    adapter = new TransactionDetailAdapter(
        TransactionJsonParser.parseTransactions(transactionJson, "Desc", "Product", "ImageUrl"), getContext());
    recyclerView.setAdapter(adapter);
    // Nested scrolling is turned off so the list scrolls with the surrounding layout instead of on
    // its own.
    recyclerView.setNestedScrollingEnabled(false);
    adapter.notifyDataSetChanged();

    // The toolbar menu icon is shown only for a "Send Money" service, matched without regard to
    // case, whose JSON holds a non-empty "Control No". Every other path hides it, including a
    // parse error or a missing service name. For example, service "send money" with Control No
    // "A1" shows the icon, while the same service with no Control No hides it.
    if (transaction.getServiceName() != null) {
      if (transaction.getServiceName().equalsIgnoreCase("Send Money")) {
        boolean show = false;

        try {
          JSONObject jsonObj = new JSONObject(transactionJson);
          String controlNo = jsonObj.optString("Control No", "");

          if (!controlNo.equalsIgnoreCase("")) {
            show = true;
          }
        } catch (JSONException e) {
          e.printStackTrace();

          show = false;
        }

        if (show) {
          listener.updateIcon(true, R.drawable.ico_menu);
        } else {
          listener.updateIcon(false, R.drawable.ico_menu);
        }

      } else {
        listener.updateIcon(false, R.drawable.ico_menu);
      }
    } else {
      listener.updateIcon(false, R.drawable.ico_menu);
    }

    if (transaction.getServiceName() != null) tvTxnName.setText(transaction.getServiceName());
    // The detail line is made visible only when the product name is non-empty; otherwise it keeps
    // the visibility set in the layout.
    if (transaction.getProductName() != null && !transaction.getProductName().isEmpty()) {
      tvTxnDetail.setVisibility(View.VISIBLE);
      tvTxnDetail.setText(transaction.getProductName());
    }

    // DiskCacheStrategy.RESOURCE caches the transformed, circle-cropped image rather than the
    // original download.
    if (transaction.getLogoImage() != null && !transaction.getLogoImage().isEmpty()) {
      String imageUrl = transaction.getLogoImage();
      Glide.with(getContext())
          .load(imageUrl)
          .circleCrop().fitCenter().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
          .placeholder(R.drawable.transaction_placeholder).into(imageView);
    }
    // Without a logo URL, fall back to a bundled logo, then to the recipient's initials
    else {
      // The product code is upper-cased before the lookup and must be non-null here. A result of
      // -1 means no bundled logo exists for that code.
      int logo = FeatureHelper.getLogoResId(transaction.getProductCode().toUpperCase());
      if (logo != -1) {
        Glide.with(getContext()).load(logo)
            .circleCrop().fitCenter()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .placeholder(R.drawable.transaction_placeholder)
            .into(imageView);
      } else {
        // INVISIBLE hides the image but keeps its space in the layout, so the initials badge can
        // take its place.
        imageView.setVisibility(View.INVISIBLE);

        String shotName = null;

        try {
          JSONObject jsonObj = new JSONObject(transactionJson);
          // The "Receipent" key is looked up exactly as spelled, and "Account Name" is tried when
          // it is blank. If both are blank or the JSON fails to parse, shotName stays null and no
          // badge is shown.
          String recipient = jsonObj.optString("Receipent", "");
          if (recipient != null && recipient.trim().length() > 0) {
            shotName = AppUtils.getInitials(recipient).toUpperCase();
          } else {
            String accName = jsonObj.optString("Account Name", "");
            if (accName != null && accName.trim().length() > 0) {
              shotName = AppUtils.getInitials(accName).toUpperCase();
            }
          }

        } catch (JSONException e) {
          e.printStackTrace();
          shotName = null;
        }

        if (shotName != null) {
          contactShotName.setVisibility(View.VISIBLE);
          contactShotName.setText(shotName);
        }

      }
    }

    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onPause() {
    super.onPause();
    presenter.isDetached = false;
  }

  @Override
  public void onResume() {
    super.onResume();
    // The presenter is created in onCreateView, so this relies on onCreateView having run.
    presenter.resume();
  }

  @Override
  public void onClick(View view) {
    // Clicks reach this method from the host activity's gpsIcon, registered in onCreateView, which
    // requires the host to be a TransactionWithLaterPinRequestActivity. Only the toolbarGPSIcon id
    // opens the cancel sheet.
    if (view.getId() == R.id.toolbarGPSIcon) {
      // A new sheet is created on every tap. Its listener is set right after show and must be in
      // place before the cancel row can be tapped.
      TransactionCancelMenuBottomSheet cancelMenu = new TransactionCancelMenuBottomSheet();
      cancelMenu.show(getChildFragmentManager(), cancelMenu.getTag());

      cancelMenu.listener = new CancelMenuListener(this, cancelMenu);
    }
  }
  @OnClick({R.id.iv_pdf, R.id.tv_see_receipt, R.id.tv_cancel})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_pdf:
      case R.id.tv_see_receipt:
        // Both the PDF icon and the receipt link lead here, and the receipt screen gets the same
        // JSON under the same "tranJsonObj" key this fragment reads.
        Bundle bundle = new Bundle();
        bundle.putString("tranJsonObj", transactionJson);
        startActivityWithCallback(R.layout.fragment_transaction_report,
            "Transaction Receipt", bundle, null, null);
        break;
    }

  }

    // Messages and errors both go to the base fragment's message display.
    @Override
    public void showMessage(String message) {
        showMessageInSnackbar(message);
    }

    @Override
    public void showError(String message) {
        showMessageInSnackbar(message);
    }
}
