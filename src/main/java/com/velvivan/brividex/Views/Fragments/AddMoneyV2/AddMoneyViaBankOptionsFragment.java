/*
 * Offers two ways to add money from a bank, internet banking and mobile banking. Each opens the
 * same bank list screen with its own "from" marker ("EBANK" or "MBANK") and title. When the
 * arguments or host bundle name a submodule, onViewCreated runs the matching option itself and
 * then finishes the host activity, so this options screen is skipped.
 */
package com.velvivan.brividex.Views.Fragments.AddMoneyV2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvivan.brividex.R;

import app.ui.base.TransactionBaseFragment;
import app.util.AppUtils;

public class AddMoneyViaBankOptionsFragment extends TransactionBaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.add_money_via_bank_options,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Binds the @OnClick handlers to the two option layouts.
        ButterKnife.bind(this,view);
        Bundle arguments = getArguments();
        if (arguments == null) {
            // Falls back to the host bundle when the fragment was created without arguments.
            arguments = getHostBundle();
        }
        // The key is plain "SUBMODULE". When it is present, the matching option opens directly and
        // the host activity finishes, even if the value matches neither "mBanking" nor "eBanking".
        // Mobile banking while offline only shows the alert and keeps the host activity open.
        if(arguments != null && arguments.getString("SUBMODULE".toUpperCase()) != null) {
            String submodule = arguments.getString("SUBMODULE".toUpperCase());
            if (submodule.equals("mBanking")) {
                // Connectivity is sampled before the click handler, which checks it again itself;
                // this local value decides whether to return early or finish.
                boolean connected = AppUtils.isConnected(getContext());
                onMobileBankingClick();
                if (!connected) {
                    return;
                }
            } else if (submodule.equals("eBanking")) {
                onBankListClick();
            }

            // Runs after the bank list activity has been started, or after nothing was started for
            // an unrecognised submodule.
            getActivity().finish();
        }

    }

    @OnClick(R.id.bankListLayout)
    public void onBankListClick(){
        Bundle bundle = new Bundle();
        // "EBANK" is what tells this launch apart from the mobile-banking one, which opens the
        // same layout.
        bundle.putString("from", "EBANK");
        String selectBankTitle = getString(R.string.add_money_prompt_load_from_ebanking);
        listener.startActivityWithId(R.layout.fragment_bank_list,selectBankTitle,bundle);
    }

    @OnClick(R.id.mobilebankingLayout)
    public void onMobileBankingClick(){
        // The connectivity check comes before the bundle is built, so nothing is launched while
        // offline.
        if (!AppUtils.isConnected(getContext())) {
            AppUtils.showAlert(getContext(), "It seems that you are not connected to internet.");
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("from", "MBANK");
        String mobileBankingTitle = getString(R.string.mobile_banking);
        // Same layout as onBankListClick; only the "from" value and the title differ.
        listener.startActivityWithId(R.layout.fragment_bank_list,mobileBankingTitle,bundle);
    }

    @Override
    public void onTransactionReady() {

    }
}
