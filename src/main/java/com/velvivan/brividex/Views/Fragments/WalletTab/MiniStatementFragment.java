package com.velvivan.brividex.Views.Fragments.WalletTab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.HomeScreen.WalletFragmentV2;

import app.ui.adapter2.MiniStatementAdapter;

/**
 * Mini statement tab of WalletFragmentV2. The refresh view has the parent ask the statement (type 1)
 * with the PIN its host asks for. The parent fills lastTransactions and the list when the
 * views exist (isViewCreated); otherwise it leaves the update in pendingUpdate, run here once the
 * views are bound.
 */
public class MiniStatementFragment extends Fragment implements View.OnClickListener {

    @BindView(R.id.lastTransactions)
    public TextView lastTransactions;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.miniStatementRefreshView)
    public View miniStatementRefreshView;

    public MiniStatementAdapter adapter;
    public boolean hasStatements;
    public boolean isViewCreated;
    public int transactionCount;
    public Runnable pendingUpdate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mini_statement, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        miniStatementRefreshView.setOnClickListener(this);
        isViewCreated = true;
        if (pendingUpdate != null) {
            // The updater clears pendingUpdate itself.
            pendingUpdate.run();
        }
    }

    @Override
    public void onClick(View view) {
        if (!(getParentFragment() instanceof WalletFragmentV2)) {
            return;
        }
        WalletFragmentV2 wallet = (WalletFragmentV2) getParentFragment();
        // 1 is the parent's statement request; the PIN comes back through its onTransactionReady.
        wallet.transactionType = 1;
        wallet.listener.openCompletionScreen(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
    }
}
