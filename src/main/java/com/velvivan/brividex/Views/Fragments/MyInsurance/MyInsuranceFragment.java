/*
 * Shows the user's insurance status. onViewCreated binds the views, creates a
 * MyInsurancePresenter, and on a first creation shows progress and posts an eligibility request.
 * The request carries the session token and mobile number, and its reply goes through
 * MyInsuranceCallback to the presenter's interactor. showInsuranceDetails then shows either an
 * active card with the insurance fields or an inactive message in a WebView. Clicks dial one of
 * two support numbers or open the terms page, and the presenter is resumed along with the
 * fragment.
 */
package com.velvivan.brividex.Views.Fragments.MyInsurance;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.TransactionWithLaterPinRequestActivity;

import app.core.SessionData;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.payment.callbacks.MyInsuranceCallback;
import app.payment.callbacks.InsuranceInteractor;
import app.base.BasePresenter;
import app.insurance.InsuranceField;
import app.insurance.InsuranceResponse;
import app.contract.service.Rechargeable;
import app.presenter.payment.MyInsurancePresenter;
import app.base.view.ViewState;
import app.ui.adapter2.InsuranceDataAdapter;
import app.ui.base.TransactionBaseFragment;
import app.insurance.listeners2.ShowBottomContainerTask;

import com.google.gson.JsonObject;

import java.util.List;

public class MyInsuranceFragment extends TransactionBaseFragment implements View.OnClickListener, ViewState
{
    /**
     * Created in onViewCreated; onResume and onPause cast it to BasePresenter.
     */
    public ViewState.Presenter presenter;

    @BindView(R.id.wv_insurance_inactive) public WebView wvInsuranceInactive;
    @BindView(R.id.tv_insurance_status) public TextView tvInsuranceStatus;
    @BindView(R.id.cardViewInsuranceActive) public CardView cardViewInsurancActive;
    @BindView(R.id.iv_status) public ImageView ivStatus;
    @BindView(R.id.tv_support_number) public TextView tvSupportNumber;
    @BindView(R.id.tv_support_number1) public TextView tvSupportNumber1;
    @BindView(R.id.tv_view_terms) public TextView tvViewTerms;
    @BindView(R.id.ll_bottom_container) public LinearLayout llBottomContainer;
    @BindView(R.id.rv_insuranceData) public RecyclerView recyclerView;
    @BindView(R.id.insuranceStatus) public TextView insuranceStatus;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        // Only inflates the layout; views are bound in onViewCreated, so they stay null until
        // then.
        View view =  inflater.inflate(R.layout.fragment_my_life_insureance, container, false);

        return view;
    }

    @Override
    public void onTransactionReady() {
    }

    /**
     * Besides the base behaviour, resumes the presenter created in onViewCreated, which posts the
     * replies held while the screen was away.
     */
    @Override
    public void onResume()
    {

        super.onResume();
        ((BasePresenter) presenter).resume();
    }

    @Override
    public void onPause() {

        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        ButterKnife.bind(this, view);
        //Initialize Presenter
        presenter = new MyInsurancePresenter(this);
        tvSupportNumber.setOnClickListener(this);
        tvSupportNumber1.setOnClickListener(this);
        tvViewTerms.setOnClickListener(this);

        // A fragment restored from saved state sends no new eligibility request.
        if (savedInstanceState==null)
        {
            MyInsurancePresenter insurancePresenter = (MyInsurancePresenter) presenter;
            ((MyInsuranceFragment) insurancePresenter.view).setProgressVisible(true, "Please wait...");
            Rechargeable.RechargeableListener interactor = insurancePresenter.interactor;
            // The presenter's interactor must be both SessionData and InsuranceInteractor; either
            // cast throws otherwise.
            String token = ((SessionData) interactor).getToken();
            String msisdn = ((SessionData) insurancePresenter.interactor).getMobileNumber();
            InsuranceInteractor insuranceInteractor = (InsuranceInteractor) interactor;
            // The body is {"msisdn": number}; the session token goes as a separate argument.
            JsonObject params = new JsonObject();
            params.addProperty("msisdn", msisdn);
            ApiClient.createService().bundleInsuranceEligiblity(token, params)
                    .enqueue(new ApiCallback<>(new MyInsuranceCallback(insuranceInteractor)));
        }
    }

    @Override
    public void showProgress(boolean show, String message)
    {

        setProgressVisible(show,message);
    }

    @Override public void onClick(View view) {
        // Only the three views given this listener in onViewCreated are handled; any other id is
        // ignored.
        switch (view.getId())
        {
            case R.id.tv_support_number:
                callNumber(getResources().getString(R.string.support_number));
                break;
            case R.id.tv_support_number1:
                callNumber(getResources().getString(R.string.support_number2));
                break;
            case R.id.tv_view_terms:
                // The host activity gets the terms link under "webUrlKey" and the fragment_webview
                // layout id under "fragmentId".
                Bundle b = new Bundle();
                String redirectUrl = getResources().getString(R.string.terms_of_service_link_insurance);
                b.putString("webUrlKey", redirectUrl);
                Intent intent = new Intent(getContext(), TransactionWithLaterPinRequestActivity.class);
                intent.putExtra("fragmentId", R.layout.fragment_webview);
                intent.putExtra("fragmentTitle", getResources().getString(R.string.terms_amp_condition));
                intent.putExtras(b);

                startActivity(intent, null);
                break;
        }
    }

    public final void callNumber(String passedNumber)
    {
        // The context must be an Activity, or this cast throws ClassCastException.
        Activity activity = (Activity) getContext();
        int MY_PERMISSIONS_REQUEST_CALL_PHONE = 100;

        // Without the grant this only asks for it, with request code 100, and places no call. The
        // number is dialed only when the permission is already held.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // we don't have the permission yet --> ask Android if we may have it
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
        } else {
            // we already have the permission
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            // ACTION_CALL places the call directly rather than opening the dialer, which is why
            // CALL_PHONE is required.
            callIntent.setData(Uri.parse("tel:" + passedNumber));
            getContext().startActivity(callIntent);
        }
    }

    public final void showInactiveMessage(String message)
    {
        tvInsuranceStatus.setText("inactive");
        ivStatus.setImageDrawable(getResources().getDrawable(R.drawable.error));

        wvInsuranceInactive.setVisibility(View.VISIBLE);

        String html;
        // The message is placed inside the body as markup, so any HTML tags in it are rendered.
        html = "<html>" +
                "<head><style>@font-face {font-family: 'arial';src: url('file:///android_asset/fonts/nunito_regular.ttf');}body {font-family: 'verdana';}</style></head>" +
                "<body style = \"font-family: arial\"><font color=\"#7b7a7a\">" +
                message +
                "</font></body></html>";

        wvInsuranceInactive.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        wvInsuranceInactive.setBackgroundColor(getResources().getColor(R.color.transparent));
        // Runs ShowBottomContainerTask for this fragment 100 ms after the content is loaded.
        wvInsuranceInactive.postDelayed(new ShowBottomContainerTask(this), 100L);

    }

    /**
     * Has three outcomes: a null response shows statusCode itself as the inactive message, status
     * "100" shows the active card, and any other code shows the response description.
     */
    public void showInsuranceDetails(String statusCode, InsuranceResponse insuranceResponse) {

        if(insuranceResponse!=null)
        {
            if(statusCode.equalsIgnoreCase("100")) {

                cardViewInsurancActive.setVisibility(View.VISIBLE);
                tvInsuranceStatus.setText("active");
                List<InsuranceField> insuranceFields = insuranceResponse.getInsuranceFields();
                // A new adapter and layout manager are set on each call, replacing any earlier
                // list.
                InsuranceDataAdapter adapter = new InsuranceDataAdapter(insuranceFields);
                LinearLayoutManager mainViewLayoutManager = new LinearLayoutManager(getContext());
                recyclerView.setLayoutManager(mainViewLayoutManager);
                recyclerView.setAdapter(adapter);
                ivStatus.setImageDrawable(getResources().getDrawable(R.drawable.tick));
                llBottomContainer.setVisibility(View.VISIBLE);

            }
            else {
                showInactiveMessage(insuranceResponse.getResponseDescription());
            }
        }
        else {
            showInactiveMessage(statusCode);
        }
    }

    @Override
    public void showMessage(String message) {
        // Messages and errors both go to the same snackbar, so the user sees no difference between
        // them.
        showMessageInSnackbar(message);
    }

    @Override
    public void showError(String message) {
        showMessageInSnackbar(message);
    }
}
