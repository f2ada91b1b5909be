/*
 * Grid layout manager that reports it cannot scroll vertically, so a RecyclerView using it does
 * not scroll vertically by itself.
 */
package app.ui.holder;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.velvivan.brividex.Views.Components.ViewHolders.CustomerPayTabViewHolder;

public class NonScrollingGridLayoutManager extends GridLayoutManager {
    public NonScrollingGridLayoutManager(CustomerPayTabViewHolder customerPayTabView, Context activity, int spanCount, int orientation, boolean reverseLayout) {
        super(activity, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
