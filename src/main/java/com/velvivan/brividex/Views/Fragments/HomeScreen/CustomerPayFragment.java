/*
 * Shows the customer's wallet home tab: the balance and interest amounts, a KYC status banner, a
 * menu list filled by the presenter, and buttons that open other screens through the host. The
 * fragment owns a CustomerPayPresenter created in onViewCreated and gets results back through
 * updateBalance and onBalanceResult. The hosting activity must implement ActivityHost. Every
 * resume re-reads KYC state and schedules a balance fetch. Display flags are shared through
 * BRIVIDEXApplication.sharedPreferences: "isBalanceView" masks amounts, "superWalletToolTip" gates
 * the upgrade banner, and "isKYCDialogShown" gates the KYC prompt.
 */
package com.velvivan.brividex.Views.Fragments.HomeScreen;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.OnBoarding.View.Fragment.KYCVerificationBottomSheetFragment;
import com.velvivan.brividex.Views.Activity.CustomerHomeScreenActivity;

import app.analytics.CategoryEvent;
import app.base.BasePresenter;
import app.payment.wallet.WalletDetailResponse;
import app.presenter.payment.CustomerPayPresenter;
import app.base.view.CustomerPayView;
import app.ui.adapter2.DynamicMenuAdapter;
import app.ui.DividerItemDecoration;
import app.util.AppUtils;
import app.home.handlers.DismissKycMessageListener;
import app.home.handlers.FabScrollListener;
import app.home.handlers.FetchMsisdnRunnable;
import app.home.handlers.IneligibleWalletClickListener;
import app.home.handlers.KycCallbackListener;
import app.home.handlers.RefreshListener;
import app.home.handlers.ScrollFabListener;
import app.home.handlers.StartKycClickListener;
import app.home.handlers.CytaTraClickListener;
import app.ui.listeners.ActivityHost;
import app.ui.util.FeatureHelper;

/**
 * Acts as the presenter's view and as the single click handler for the quick-action buttons, which
 * are wired in onStart and unwired in onStop.
 */
public class CustomerPayFragment extends Fragment implements CustomerPayView, View.OnClickListener {

    @BindView(R.id.iv_fav)
    public ImageView ivFav;
    @BindView(R.id.tv_balance_amt)
    public TextView tvBalanceAmt;
    @BindView(R.id.iv_add_money)
    public ImageView ivAddMoney;
    @BindView(R.id.iv_withdraw_money)
    public ImageView ivWithdrawMoney;
    @BindView(R.id.iv_bank_deposit)
    public ImageView ivBankDeposit;
    @BindView(R.id.send_money_view)
    public View sendMoneyView;
    @BindView(R.id.outer_recyclerView)
    public RecyclerView outerRecyclerView;
    @BindView(R.id.tv_decimal_balance_amt)
    public TextView tvDecimalBalanceAmt;
    @BindView(R.id.iv_balance_show_hide)
    public ImageView ivBalanceShowHide;
    @BindView(R.id.rl_upgrade_superWallet)
    public RelativeLayout rlUpgradeSupperWallet;
    @BindView(R.id.cl_addFavLayout)
    public ConstraintLayout addFav;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_interst_amt)
    public TextView tvInterestAmt;
    @BindView(R.id.tv_decimal_interest_amt)
    public TextView tvDecimalInterestAmt;
    @BindView(R.id.cl_interest_layout)
    public ConstraintLayout clInterestLayout;
    @BindView(R.id.kyc_update_layout)
    public RelativeLayout kycUpdateLayout;
    @BindView(R.id.kyc_call_layout)
    public RelativeLayout kycCallLayout;
    @BindView(R.id.kyc_message_close_view)
    public View kycMessageCloseView;
    @BindView(R.id.kyc_message_container_view)
    public View kycMessageContainerView;
    @BindView(R.id.kyc_update_title)
    public TextView kycUpdateTitle;
    @BindView(R.id.kyc_update_desc)
    public TextView kycUpdateDesc;

    @BindView(R.id.nestedScrollView)
    public NestedScrollView nestedScrollView;

    /**
     * Cached amounts use three display values: "--.--" means not yet known, "00.00" means empty or
     * zero, and "XX.XX" is the masked text. The balance click handler and the null-response paths
     * compare against "--.--" to decide whether a real value has arrived.
     */
    public String interestAmount = "--.--", balanceAmount = "--.--";
    /**
     * Stays true only until the first onBalanceResult call, so the first-load offline handling
     * runs once per fragment instance.
     */
    public boolean firstBalanceLoad = true;
    /**
     * One-shot request for an extra offline snackbar, consumed and reset by the next failed
     * balance result.
     */
    public boolean noInternetShown = false;

    public ActivityHost homeOperator;
    public CustomerPayView.Callback presenter;
    public CustomerHomeScreenActivity homeActivity;
    public DynamicMenuAdapter adapter;
    /**
     * Holds the description from the last wallet response with status 1, 2 or 3; it is bundled
     * into the interest-layout click so the tooltip can show it.
     */
    public String superWalletMessage;


    /**
     * Presenter callback for wallet details; the error argument is not read here.
     */
    public void updateBalance(WalletDetailResponse response, String error) {
        if (response != null) {

            // Interest that is null, empty or "0.0" is normalised to "00.00", so the interest view
            // shows zeros rather than the placeholder.
            if (response.getInterestAmount() == null
                    || response.getInterestAmount().isEmpty()
                    || response.getInterestAmount().equals("0.0")) {
                response.setInterestAmount("00.00");
            }

            interestAmount = response.getInterestAmount();

            // Passes the cached balance with the new interest, so a wallet response never
            // overwrites a balance from onBalanceResult.
            updateBalanceViews(balanceAmount, response.getInterestAmount());

            // Statuses "1", "2" and "3" mark a wallet not yet upgraded: interest is dimmed to half
            // opacity and tapping it opens the tooltip for that status. setupSuperWalletTooltip
            // always stores "superWalletToolTip" as true. So the upgrade banner appears only on
            // the first such response, e.g. status "2" with the flag unset shows it, and the next
            // response hides it.
            if (response.getStatus().equals("1") || response.getStatus().equals("2") || response.getStatus().equals("3")) {
                if (!BRIVIDEXApplication.sharedPreferences.getBoolean("superWalletToolTip", false)) {
                    rlUpgradeSupperWallet.setVisibility(View.VISIBLE);
                } else {
                    rlUpgradeSupperWallet.setVisibility(View.INVISIBLE);
                }

                tvInterestAmt.setAlpha(0.5f);
                tvDecimalInterestAmt.setAlpha(0.5f);

                superWalletMessage = response.getResponseDescription();
                setupSuperWalletTooltip(true, response.getStatus(), false);
            } else {
                // Any other status still gets a click listener, with status "0" and whatever
                // superWalletMessage was last stored.
                setupSuperWalletTooltip(true, "0", false);
                rlUpgradeSupperWallet.setVisibility(View.INVISIBLE);
                tvInterestAmt.setAlpha(1f);
                tvDecimalInterestAmt.setAlpha(1f);
            }
        } else {
            // On a failed fetch, interest is masked only while it is still unknown, so a
            // previously loaded interest value stays on screen.
            if (interestAmount == null || interestAmount.equals("--.--"))
                updateBalanceViews(balanceAmount, "XX.XX");
        }
    }

    @Override
    public void showError(String error) {
        AppUtils.showErrorDialog(getActivity(), error);
    }


    /**
     * Presenter callback for the balance; a null balanceResponse means the fetch failed, typically
     * with no connectivity. Only balanceResponse, totalCreditValue and rewardMemberType are read.
     */
    public void onBalanceResult(String balanceResponse, String responseCode,
                                String responseDescription, String language, long totalCreditValue, String rewardMemberType,
                                String reAccountId) {
        if (balanceResponse == null) {
            // The first failure shows the offline snackbar and turns "isBalanceView" off, so
            // amounts are masked until the user reveals them again.
            if (firstBalanceLoad) {
                homeActivity.showSnackbar("No internet connection", R.drawable.ic_no_internet_connection);
                BRIVIDEXApplication.sharedPreferences.edit().putBoolean("isBalanceView", false).apply();
            }
            if (noInternetShown) {
                noInternetShown = false;
                homeActivity.showSnackbar("No internet connection", R.drawable.ic_no_internet_connection);
            }

            //If if first time and not connected to internet then show "--.--"
            if (balanceAmount == null || balanceAmount.equals("--.--")) {
                // Both arguments null resets balance and interest to "--.--" when amounts are
                // visible, so a later tap on the show/hide icon asks for a refresh instead of
                // toggling.
                updateBalanceViews(null, null);
            }
        } else {
            // Cached before rendering so the show/hide toggle can redraw it later without another
            // fetch.
            balanceAmount = balanceResponse;
            BRIVIDEXApplication.sharedPreferences.edit().putLong("totalcreditvalue", totalCreditValue).apply();
            BRIVIDEXApplication.sharedPreferences.edit().putString("rewardmembertype", rewardMemberType).apply();
            updateBalanceViews(balanceResponse, interestAmount);
        }
        // Cleared after success or failure, so even a successful first load stops the
        // first-failure snackbar from appearing later.
        firstBalanceLoad = false;
    }


    /**
     * Older attach path; a host that is not an ActivityHost raises IllegalStateException right
     * away, instead of failing later when a click uses homeOperator.
     */
    @Override
    public void onAttach(Activity activity) {
        // marks the lifecycle callback as handled
        super.onAttach(activity);

        try {
            homeOperator = (ActivityHost) activity;
        } catch (Exception e) {
            throw new IllegalStateException("This fragment can be hosted to only those activity which can provide implementation for requesting pin i.e. Implement HomeScreenActivityOperator interface");
        }
    }

    /**
     * Forwards the visibility hint to the host's loading state; homeOperator is null until attach,
     * so hints arriving earlier are ignored.
     */
    @Override
    public void setUserVisibleHint(boolean hidden) {
        super.setUserVisibleHint(hidden);

        if (homeOperator != null) {
            homeOperator.setLoading(hidden);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_customer_pay, container, false);

    }

    @Override
    public void showProgress(boolean show, String msg) {
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void onPause() {
        // Sets the presenter's isDetached flag to false on pause.
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

    @Override
    public void onResume() {
        // The presenter cast assumes onViewCreated has already created it, which the lifecycle
        // guarantees before onResume.
        super.onResume();
        ((BasePresenter) presenter).resume();
        updateKycStatus();
        // Scheduled on every resume, so returning from another screen reloads the balance.
        requestBalanceRefresh();
    }

    public Context context;

    @Override
    public void onAttach(Context context) {
        // Kept for the contacts permission check in openSendMoney.
        this.context = context;
        super.onAttach(context);
        try {
            homeOperator = (ActivityHost) context;
        } catch (Exception e) {
            throw new IllegalStateException("This fragment can be hosted to only those activity which can provide implementation for requesting pin i.e. Implement HomeScreenActivityOperator interface");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding must come first, because every @BindView field used below is null until
        // ButterKnife.bind runs.
        ButterKnife.bind(this, view);
        homeActivity = (CustomerHomeScreenActivity) getActivity();
        SharedPreferences sharedPreferences = BRIVIDEXApplication.sharedPreferences;

        // The presenter is created per view, so a recreated view gets a fresh presenter bound to
        // this fragment.
        presenter = new CustomerPayPresenter(this);

        outerRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new DynamicMenuAdapter(homeOperator);

        // Nested scrolling is turned off so the list does not dispatch its own nested scroll, and
        // scrolling is handled by the NestedScrollView listener below.
        outerRecyclerView.setNestedScrollingEnabled(false);

        outerRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));

        outerRecyclerView.setAdapter(adapter);

        outerRecyclerView.addOnScrollListener(new FabScrollListener(this));

        // Draws the cached values at once ("--.--" on first creation), before any network result
        // arrives.
        updateBalanceViews(balanceAmount, interestAmount);

        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        rlUpgradeSupperWallet.setOnClickListener(new CytaTraClickListener(this));


        // View.setOnScrollChangeListener exists only from API 23 (M), so older devices get no
        // scroll-driven FAB behaviour from the scroll view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            nestedScrollView.setOnScrollChangeListener(new ScrollFabListener(CustomerPayFragment.this));
        }

        ((CustomerPayPresenter) presenter).loadUserMenu();

        // The screen width in pixels is stored as "deviceWidth" for other code that reads shared
        // preferences.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;

        BRIVIDEXApplication.sharedPreferences.edit()
                            .putInt("deviceWidth", width).apply();
    }

    /**
     * Decides the KYC banner from the stored "isUserKycVerified" code. "Y", or
     * BRIVIDEXApplication.isInitialized being true, hides it. "U" shows the call layout with no
     * click action. Any other code, including an empty one, shows the update layout, and tapping
     * it starts KYC.
     */
    public final void updateKycStatus() {
        BRIVIDEXApplication.sharedPreferences.getBoolean("kycApproved", false);
        String isUserKycVerified = BRIVIDEXApplication.sharedPreferences.getString("isUserKycVerified", "");
        if (isUserKycVerified.equalsIgnoreCase("Y") || BRIVIDEXApplication.isInitialized) {
            kycMessageCloseView.setOnClickListener(null);
            kycMessageContainerView.setVisibility(View.GONE);
            kycMessageContainerView.setOnClickListener(null);
        } else if (isUserKycVerified.equalsIgnoreCase("U")) {
            kycMessageContainerView.setVisibility(View.VISIBLE);
            kycCallLayout.setVisibility(View.VISIBLE);
            kycUpdateLayout.setVisibility(View.GONE);
            kycMessageContainerView.setOnClickListener(null);

        } else {
            // Only "C" replaces the title and description with the update-specific strings. Other
            // codes keep the layout's text.
            if (isUserKycVerified.equalsIgnoreCase("C")) {
                kycUpdateTitle.setText(getResources().getString(R.string.kyc_update_title));
                kycUpdateDesc.setText(getResources().getString(R.string.kyc_update_desc));
            }
            kycMessageContainerView.setVisibility(View.VISIBLE);
            kycCallLayout.setVisibility(View.GONE);
            kycUpdateLayout.setVisibility(View.VISIBLE);
            kycMessageContainerView.setOnClickListener(new StartKycClickListener(CustomerPayFragment.this));
        }

        // The close listener is attached in every branch, including the hidden one, and the next
        // step may remove it again.
        kycMessageCloseView.setOnClickListener(new DismissKycMessageListener(CustomerPayFragment.this));

        // Until the KYC prompt has been shown once, the banner stays hidden for every code except
        // "C". For example, on the first resume with "N" the banner is hidden and the bottom sheet
        // below appears. The flag is then set, so the next resume shows the update banner.
        if (!BRIVIDEXApplication.sharedPreferences.getBoolean("isKYCDialogShown", false) && !isUserKycVerified.equalsIgnoreCase("C")) {
            kycMessageCloseView.setOnClickListener(null);
            kycMessageContainerView.setVisibility(View.GONE);
            kycMessageContainerView.setOnClickListener(null);
        }

        // The bottom sheet is shown at most once, because the flag is written before showing it.
        if (isUserKycVerified.equalsIgnoreCase("N")) {
            if (!BRIVIDEXApplication.sharedPreferences.getBoolean("isKYCDialogShown", false)) {
                BRIVIDEXApplication.sharedPreferences.edit().putBoolean("isKYCDialogShown", true).apply();
                KYCVerificationBottomSheetFragment kycVerificationBottomSheetFragment =
                        new KYCVerificationBottomSheetFragment();
                kycVerificationBottomSheetFragment.show(getChildFragmentManager(), kycVerificationBottomSheetFragment.getTag());
                kycVerificationBottomSheetFragment.listener = new KycCallbackListener(this);
            }
        }
    }


    //--------------------------------------- business logic goes below this comment  -----------------------------------------------------------------

    public void requestBalanceRefresh() {

        // A null presenter means the view has not been created, so no fetch is scheduled.
        // Otherwise FetchMsisdnRunnable runs on the main thread after a 400 ms delay.
        if (presenter != null) {
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new FetchMsisdnRunnable(this), 400);
        }
    }

    /**
     * With emable true, marks the tooltip as set up and makes the interest layout open the
     * ineligible-wallet flow with the given status and the current superWalletMessage. With
     * callNow true, that flow is triggered immediately. With emable false, the interest layout
     * stops reacting to taps.
     */
    public final void setupSuperWalletTooltip(boolean emable, String status, boolean callNow) {
        if (emable) {
            BRIVIDEXApplication.sharedPreferences.edit().putBoolean("superWalletToolTip", true).apply();

            Bundle bundle = new Bundle();
            bundle.putString("status", status);
            bundle.putString("superWalletMessage", superWalletMessage);

            clInterestLayout.setOnClickListener(new IneligibleWalletClickListener(this, bundle));


            if (callNow) {
                clInterestLayout.performClick();
            }
        } else {
            clInterestLayout.setOnClickListener(null);
        }
    }

    @Override
    public void onClick(View v) {

        // Each navigation case asks the host to open a layout via handleFailure, titled through
        // FeatureHelper; no result is awaited.
        switch (v.getId()) {

            case R.id.iv_add_money:

                homeOperator.handleFailure(R.layout.fragment_add_money_prompt, FeatureHelper.getTitleForLayout(R.layout.fragment_add_money), null);

                // The static CategoryEvent.instance is cleared before create() each time a
                // category view is tracked.
                CategoryEvent.instance = null;
                CategoryEvent.create().trackCategoryViewed("Add Money");

                break;

            case R.id.iv_withdraw_money:

                homeOperator.handleFailure(R.layout.fragment_withdraw_money,
                        FeatureHelper.getTitleForLayout(R.layout.fragment_withdraw_money), null);

                break;

            case R.id.iv_bank_deposit:

                CategoryEvent.instance = null;
                CategoryEvent.create().trackCategoryViewed("Bank Deposit");

                homeOperator.handleFailure(R.layout.fragment_new_bank_deposit_via_send_money,
                        FeatureHelper.getTitleForLayout(R.layout.fragment_bank_deposit_via_send_money), null);

                break;

            case R.id.iv_balance_show_hide:
                Log.d("TEST", balanceAmount + "");
                // While the balance is unknown there is nothing to reveal, so the tap reports no
                // connection and schedules another fetch.
                if (balanceAmount == null || balanceAmount.equals("--.--")) {
                    homeActivity.showSnackbar("No internet connection", R.drawable.ic_no_internet_connection);
                    requestBalanceRefresh();
                } else {
                    // Flips "isBalanceView" (default true) and redraws from the cached amounts, so
                    // toggling needs no network call.
                    BRIVIDEXApplication.sharedPreferences.edit().putBoolean("isBalanceView", !BRIVIDEXApplication.sharedPreferences.getBoolean("isBalanceView", true)).apply();
                    updateBalanceViews(balanceAmount, interestAmount);
                }

                break;

            case R.id.iv_fav:
            case R.id.cl_addFavLayout:

                homeOperator.handleFailure(R.layout.fragment_favorite_feature_list, FeatureHelper.getTitleForLayout(R.layout.fragment_favorite_feature_list), null);
                break;

            default:
                break;

        }

    }

    /**
     * Central renderer for both amounts. When visible, it normalises and caches the inputs before
     * drawing: null becomes "--.--", an empty string becomes "00.00", and anything else is kept.
     * When masked, it draws "XX.XX" and leaves the cached fields untouched, so unmasking restores
     * the real values.
     */
    public final void updateBalanceViews(String balance, String interest) {

        if (BRIVIDEXApplication.sharedPreferences.getBoolean("isBalanceView", true)) {
            ivBalanceShowHide.setImageDrawable(getResources().getDrawable(R.drawable.ic_password_hide));
            if (balance == null) balanceAmount = "--.--";
            else if (balance.length() < 1) balanceAmount = "00.00";
            else balanceAmount = balance;

            if (interest == null) interestAmount = "--.--";
            else if (interest.length() < 1) interestAmount = "00.00";
            else interestAmount = interest;

            setAmountText(balanceAmount, tvBalanceAmt, tvDecimalBalanceAmt);
            setAmountText(interestAmount, tvInterestAmt, tvDecimalInterestAmt);
        } else {
            ivBalanceShowHide.setImageDrawable(getResources().getDrawable(R.drawable.ic_password_view));
            setAmountText("XX.XX", tvBalanceAmt, tvDecimalBalanceAmt);
            setAmountText("XX.XX", tvInterestAmt, tvDecimalInterestAmt);
        }
    }


    /**
     * To set amount text after formatting number.
     *
     * @param amountText    : Amount Text
     * @param tvAmount      : View for amount value.
     * @param tvDecimalAmnt : View for decimal amount value.
     */
    public void setAmountText(String amountText, TextView tvAmount, TextView tvDecimalAmnt) {

        // The decimal part is drawn in a separate view. A value with no point, or with nothing
        // after it such as "12.", yields a single element.
        String[] balanceAmtArray = amountText.split("\\.");//splitting with decimal point since we need to show decimal part differently.
        // An integer part of "00" is shown as-is and skips AppUtils.formatIntegerPart.
        if (balanceAmtArray[0] != null && balanceAmtArray[0].equals("00")) {
            tvAmount.setText(padAmountPart(balanceAmtArray[0], true));
        } else {
            tvAmount.setText(padAmountPart(AppUtils.formatIntegerPart(balanceAmtArray[0]), true));
        }

        // A missing decimal part makes balanceAmtArray[1] throw, and the catch shows ".00". A
        // one-digit part is right-padded, so "12.5" shows ".50". Longer parts are not cut, so
        // "12.345" shows ".345".
        try {
            //check if decimal point exists or not
            //Making sure it has two decimal places.
            // If value like "35" is received, then it is shown as "35.00"
            tvDecimalAmnt.setText("." + padAmountPart(balanceAmtArray[1], false));
            tvDecimalAmnt.setVisibility(View.VISIBLE);
        } catch (Exception ex) {
            tvDecimalAmnt.setText(".00");
            tvDecimalAmnt.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Only strings of exactly one character are changed: "5" becomes "05" as an integer part or
     * "50" as a decimal part. Empty or longer strings come back unchanged.
     */
    public final String padAmountPart(String amountPart, boolean isIntegerPart) {
        if (amountPart.length() == 1) {//if string has only length of 1 then we need to left or right pad with 0 to make it of length 2.
            if (isIntegerPart) {
                return "0" + amountPart;
            } else {
                return amountPart + "0";
            }
        }
        return amountPart;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Listeners are attached here and removed in onStop, so onClick only runs while the
        // fragment is started.
        sendMoneyView.setOnClickListener(this);
        ivBankDeposit.setOnClickListener(this);
        ivAddMoney.setOnClickListener(this);
        ivWithdrawMoney.setOnClickListener(this);
        ivBalanceShowHide.setOnClickListener(this);
        ivFav.setOnClickListener(this);
        addFav.setOnClickListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        sendMoneyView.setOnClickListener(null);
        ivBankDeposit.setOnClickListener(null);
        ivAddMoney.setOnClickListener(null);
        ivWithdrawMoney.setOnClickListener(null);
        ivBalanceShowHide.setOnClickListener(null);
        ivFav.setOnClickListener(null);
        addFav.setOnClickListener(null);
    }

    /**
     * Chooses the send-money entry screen by the READ_CONTACTS grant. Without the grant the host
     * opens the permission screen, and with it the contact list opens and "Send Money" is tracked.
     */
    public void openSendMoney() throws Exception {
        boolean contactsPermission;
        try {
            // Any exception from the check, such as a context that was never attached, is treated
            // as not granted, so the user lands on the permission screen.
            contactsPermission = ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_CONTACTS)
                    == PackageManager.PERMISSION_GRANTED;
        } catch (Exception e) {
            contactsPermission = false;
        }

        if (!contactsPermission) {
            homeOperator.handleFailure(R.layout.fragment_send_money_check_permission, "Check Permission",
                    null);
        } else {
            homeOperator.handleFailure(R.layout.fragment_send_or_request_contact_list, "Send or Request",
                    null);

            CategoryEvent.instance = null;
            CategoryEvent.create().trackCategoryViewed("Send Money");
        }
    }
}
