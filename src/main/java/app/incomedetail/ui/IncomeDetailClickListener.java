/*
 * Click handler for one income list row: it stores its row index as the adapter's selection,
 * passes that row's string to the adapter's listener (cast to IncomeDetailFragment), enables the
 * fragment's button style and has the adapter rebind its rows.
 */
package app.incomedetail.ui;

import android.view.View;

import com.velvivan.brividex.Features.kycV3.fragment.IncomeDetailFragment;

public final class IncomeDetailClickListener implements View.OnClickListener {
    public final IncomeDetailAdapter adapter;
    public final int position;

    public IncomeDetailClickListener(IncomeDetailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        IncomeDetailAdapter incomeDetailAdapter = this.adapter;
        int clickedPosition = incomeDetailAdapter.selectedPosition = this.position;
        IncomeDetailAdapter.OnIncomeItemSelectedListener onIncomeItemSelectedListener = incomeDetailAdapter.listener;
        String income = incomeDetailAdapter.items.get(clickedPosition);
        // The cast throws ClassCastException if the adapter's listener is any other type.
        IncomeDetailFragment incomeDetailFragment = (IncomeDetailFragment) onIncomeItemSelectedListener;
        incomeDetailFragment.selectedIncome = income;
        incomeDetailFragment.fab.applyEnabledStyle(true);
        incomeDetailAdapter.notifyDataSetChanged();
    }
}
