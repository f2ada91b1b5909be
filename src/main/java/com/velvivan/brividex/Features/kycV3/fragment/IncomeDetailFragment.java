/*
 * Income step of the additional KYC flow. It lists six fixed yearly income ranges in a
 * RecyclerView through an IncomeDetailAdapter that is given this fragment as its selection
 * listener. On the fab it submits the chosen range together with the family count that the
 * previous step left in the host activity's title field. Submission goes through the activity's
 * presenter, which must be an ApiVerificationPresenter: its view shows progress, and its bridge
 * supplies the mobile number and the token for the insertCustomerIncomeInfo call. The close icon
 * pops back to the root.
 */
package com.velvivan.brividex.Features.kycV3.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.velvivan.brividex.Features.kycV3.activity.AdditionalKYCActivity;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.ui.base.TransactionBaseFragment;
import app.util.AppUtils;
import app.auth.view.KycVerificationView;
import app.auth.callbacks.PrimaryRequestCallback;
import app.auth.callbacks.RequestHolder;
import kyc.verify.presenter.ApiVerificationPresenter;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.incomedetail.ui.IncomeDetailAdapter;

import java.util.ArrayList;
import java.util.List;

public class IncomeDetailFragment extends TransactionBaseFragment implements
    IncomeDetailAdapter.OnIncomeItemSelectedListener {
  public Context context;
  @BindView(R.id.recyclerView)
  public RecyclerView recyclerView;
  @BindView(R.id.fab)
  public CustomFloatingButton fab;
  public AdditionalKYCActivity activity;
  public List<String> incomeOptions;
  /**
   * Empty means no range has been chosen yet, and the fab refuses to submit while it stays empty.
   */
  public String selectedIncome = "";

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public void onTransactionReady() {

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_income_details, container, false);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    ButterKnife.bind(this, view);
    activity = (AdditionalKYCActivity) getActivity();
    // The list is rebuilt on every onViewCreated, so returning to this view does not duplicate
    // entries.
    incomeOptions = new ArrayList<>();
    incomeOptions.add("Below 1 lakh");
    incomeOptions.add("Rs. 1 lakh - 2 lakh");
    incomeOptions.add("Rs. 2 lakh - 4 lakh");
    incomeOptions.add("Rs. 4 lakh - 8 lakh");
    incomeOptions.add("Rs. 8 lakh - 16 lakh");
    incomeOptions.add("Rs. 16 lakh & above");
    // The adapter receives this fragment as its OnIncomeItemSelectedListener, so item picks are
    // reported back here.
    IncomeDetailAdapter adapter = new IncomeDetailAdapter(this, incomeOptions, context);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);
    adapter.notifyDataSetChanged();
  }

  @OnClick({R.id.iv_close, R.id.fab})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_close:
        popToRoot();
        break;
      case R.id.fab:
        if (selectedIncome.isEmpty()) {
          AppUtils.showMessage(context, "Please choose your yearly income");
        } else {
          // Sends the chosen income and the family number from the previous step
          KycVerificationView.ActionCallback presenter = activity.presenter;
          String familyCount = activity.title;
          // The presenter must be an ApiVerificationPresenter, because its view and bridge
          // fields are read directly.
          ApiVerificationPresenter kycPresenter = (ApiVerificationPresenter) presenter;
          // Progress is turned on here, and nothing in this method turns it off.
          kycPresenter.view.showProgress(true, "Please Wait...");
          // Example body: with the range "Rs. 2 lakh - 4 lakh" and a family count of "03", the
          // JSON is {"Msisdn": bridge msisdn, "InComeInYear": "Rs. 2 lakh - 4 lakh", "NoOfFamily":
          // "03"}, sent with the bridge token.
          JsonObject params = new JsonObject();
          params.addProperty("Msisdn", kycPresenter.bridge.getMsisdn());
          params.addProperty("InComeInYear", selectedIncome);
          params.addProperty("NoOfFamily", familyCount);
          RequestHolder interactor = kycPresenter.bridge;
          // The call is asynchronous. The result goes to PrimaryRequestCallback, not back to
          // this fragment.
          ApiClient.createService().insertCustomerIncomeInfo(interactor.getToken(), params)
              .enqueue(new ApiCallback<>(new PrimaryRequestCallback(interactor)));
        }
        break;
    }
  }
}
