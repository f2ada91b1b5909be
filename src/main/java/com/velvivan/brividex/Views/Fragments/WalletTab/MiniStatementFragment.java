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

import app.ui.adapter2.MiniStatementAdapter;

/**
 * Mini statement tab of WalletFragmentV2. The parent fills lastTransactions and the list when the
 * views exist (isViewCreated); otherwise it leaves the update in pendingUpdate, run here once the
 * views are bound.
 */
public class MiniStatementFragment extends Fragment {

    @BindView(R.id.lastTransactions)
    public TextView lastTransactions;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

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
        isViewCreated = true;
        if (pendingUpdate != null) {
            // The updater clears pendingUpdate itself.
            pendingUpdate.run();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
    }
}
