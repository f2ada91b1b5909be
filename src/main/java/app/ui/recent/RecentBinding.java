/*
 * Pairs a RecentView with a RecyclerView as a RecentTransactionAdapter item listener; both
 * references are set once in the constructor.
 */
package app.ui.recent;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivan.brividex.Views.Components.customview.RecentView;

import app.ui.adapter2.RecentTransactionAdapter;

public class RecentBinding implements RecentTransactionAdapter.ItemListener {


    public final RecentView recentView;
    public final RecyclerView recyclerView;

    public RecentBinding(RecentView recentView, RecyclerView recyclerView) {
        this.recentView = recentView;
        this.recyclerView = recyclerView;
    }
}
