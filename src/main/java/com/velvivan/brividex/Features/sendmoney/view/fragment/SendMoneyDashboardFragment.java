/*
 * Shows the send money dashboard with three options (wallet, cash pickup and bank deposit) and
 * starts a separate transaction activity for the chosen one. An option opens either when the user
 * taps one of three rows, routed through onViewClicked, or automatically on view creation when the
 * host bundle carries a SUBMODULE value. Each open method logs a product-viewed analytics event,
 * then picks the layout id, title and optional module extra. It passes these to launchFragment,
 * which packs them into the intent.
 */
package com.velvivan.brividex.Features.sendmoney.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.TransactionWithLaterPinRequestActivity;

import app.analytics.CategoryEvent;
import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.TransactionConstants;
import app.ui.util.FeatureHelper;

public class SendMoneyDashboardFragment extends TransactionBaseFragment {

    @Override
    public void onTransactionReady() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_send_money_dashboard, container, false);
        ButterKnife.bind(this, view);
        updateGpsIcon(TransactionConstants.CardType.SENDMONEY, true, R.drawable.ic_new_info);

        // A SUBMODULE of "cashPickUp", for example, opens cash pickup at once while the dashboard
        // view is still returned; any other or missing value leaves only the dashboard.
        Bundle bundle = getHostBundle();
        if (bundle != null && bundle.getString("SUBMODULE") != null) {
            String base = bundle.getString("SUBMODULE");
            if (base.equals("cashPickUp")) {
                openCashPickup();

            } else if (base.equals("briviDexWallet")) {
                openBriviDexWallet();
            } else if (base.equals("bankDeposit")) {
                openBankDeposit();
            }
        }
        return view;
    }

    @OnClick({R.id.rl_ime_pay_wallet, R.id.rl_cash_pickup, R.id.rl_bank_deposit})
    public void onViewClicked(View view) {
        // Ids other than the three bound rows fall through with no action.
        switch (view.getId()) {
            case R.id.rl_ime_pay_wallet:
                openBriviDexWallet();
                break;
            case R.id.rl_cash_pickup:
                openCashPickup();
                break;
            case R.id.rl_bank_deposit:
                openBankDeposit();
                break;
        }
    }

    public final void openBankDeposit() {
        CategoryEvent.create().trackProductViewed("Send Money","Bank Deposit");
        // Bank deposit sends no module extra, so launchFragment skips putExtras for this null
        // bundle.
        Bundle bundle = null;
        launchFragment(R.layout.fragment_new_bank_deposit_via_send_money, FeatureHelper.getTitleForLayout(R.layout.fragment_bank_deposit_via_send_money), bundle);
    }

    public final void openCashPickup() {
        CategoryEvent.create().trackProductViewed("Send Money","Domestic Remittance");
        Bundle bundle = new Bundle();
        bundle.putString("module", "cash_pickup");
        launchFragment(R.layout.fragment_send_money_throuh_ime_or_cashpickup, "Cash Pickup", bundle);
    }

    public final void openBriviDexWallet() {
        CategoryEvent.create().trackProductViewed("Send Money","IME Pay Wallet");
        Bundle bundle = new Bundle();
        // Cash pickup and wallet share one layout, and the "module" extra is what lets the
        // launched screen tell them apart.
        bundle.putString("module", "ime_pay_wallet");
        launchFragment(R.layout.fragment_send_money_throuh_ime_or_cashpickup, "IME Pay Wallet", bundle);
    }

    public void launchFragment(int fragmentId, String title, Bundle bundle) {
        Intent intent = new Intent(getContext(), TransactionWithLaterPinRequestActivity.class);
        intent.putExtra("fragmentId", fragmentId);
        intent.putExtra("fragmentTitle", title);
        if (bundle != null) {
            // Bundle entries are merged after fragmentId and fragmentTitle, so a bundle key with
            // the same name would replace them. Opening cash pickup, for example, yields the
            // extras fragmentId, fragmentTitle "Cash Pickup" and module "cash_pickup".
            intent.putExtras(bundle);
        }
        startActivity(intent, null);
    }
}
