/*
 * Task that replaces the mini statement fragment's adapter with a new MiniStatementAdapter over
 * the given items and attaches it to the fragment's recycler view.
 */
package app.wallet.ministatement;

import com.velvivan.brividex.Views.Fragments.WalletTab.MiniStatementFragment;

import app.ui.adapter2.MiniStatementAdapter;

import java.util.List;

public final class MiniStatementUpdater implements Runnable {
    public final MiniStatementFragment fragment;
    public final List items;

    public MiniStatementUpdater(MiniStatementFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void run() {
        MiniStatementFragment fragment = this.fragment;
        fragment.adapter = new MiniStatementAdapter(this.items);
        fragment.recyclerView.setAdapter(fragment.adapter);
        // Clearing pendingUpdate means the fragment no longer refers to this task once it has run.
        fragment.pendingUpdate = null;
    }
}
