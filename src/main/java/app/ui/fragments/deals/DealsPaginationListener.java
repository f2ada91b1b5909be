/*
 * An endless-scroll listener for a deals list that passes the layout manager to its base class and
 * keeps the owning fragment in a public field.
 */
package app.ui.fragments.deals;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.EndlessScrollListener;

import com.velvivan.brividex.Views.Fragments.Deals.MasterDealsFragment;

public class DealsPaginationListener extends EndlessScrollListener {

    public final MasterDealsFragment fragment;

    public DealsPaginationListener(MasterDealsFragment fragment, LinearLayoutManager linearLayoutManager) {
        super(linearLayoutManager);
        this.fragment = fragment;
    }

}
