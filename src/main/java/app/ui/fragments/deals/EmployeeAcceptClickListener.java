/*
 * Click handler that, on each click, posts a NameHolder holding "accept" through the fragment's
 * postEvent with an empty tag.
 */
package app.ui.fragments.deals;

import android.view.View;

import app.model.paging.NameHolder;

import com.velvivan.brividex.Views.Fragments.Deals.EmployeeEnrollFragment;

public final class EmployeeAcceptClickListener implements View.OnClickListener {
    public final EmployeeEnrollFragment fragment;

    public EmployeeAcceptClickListener(EmployeeEnrollFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.postEvent(new NameHolder("accept"), "");
    }
}
