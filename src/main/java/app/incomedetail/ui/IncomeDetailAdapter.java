/*
 * Shows a list of income strings in a RecyclerView, one bordered row each, and tracks a single
 * selected row. Binding sets the row text, attaches an IncomeDetailClickListener that carries the
 * row position, and picks the green or grey border by comparing that position with
 * selectedPosition. The click listener writes selectedPosition and redraws the list, so the two
 * classes share this state.
 */
package app.incomedetail.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.velvivan.brividex.R;

import java.util.ArrayList;
import java.util.List;

public class IncomeDetailAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<String> items = new ArrayList<>();
    public OnIncomeItemSelectedListener listener;
    /**
     * Index of the highlighted row; -1 matches no position, so every row starts with the grey
     * border.
     */
    public int selectedPosition = -1;

    public interface OnIncomeItemSelectedListener {
    }

    public static class IncomeDetailViewHolder extends RecyclerView.ViewHolder {
        public TextView valueText;
        public LinearLayout rootLayout;

        public IncomeDetailViewHolder(View view) {
            super(view);
            valueText = view.findViewById(R.id.field_value);
            rootLayout = view.findViewById(R.id.root_layout);
        }
    }

    /**
     * Replaces the empty default list with the caller's list, kept by reference, so getItemCount
     * and binding read whatever that list holds.
     */
    public IncomeDetailAdapter(OnIncomeItemSelectedListener onIncomeItemSelectedListener, List<String> list, Context context) {
        this.items = list;
        this.context = context;
        this.listener = onIncomeItemSelectedListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new IncomeDetailViewHolder(AppUtils.inflateLayout(viewGroup, R.layout.income_detail_item, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IncomeDetailViewHolder incomeDetailViewHolder = (IncomeDetailViewHolder) holder;
        incomeDetailViewHolder.valueText.setText(this.items.get(position));
        // A fresh listener is attached on every bind, so it always carries the position this
        // holder currently shows.
        incomeDetailViewHolder.rootLayout.setOnClickListener(new IncomeDetailClickListener(this, position));
        // Only the row equal to selectedPosition gets the green border; with selectedPosition 2,
        // rows 0, 1 and 3 stay grey.
        if (this.selectedPosition == position) {
            incomeDetailViewHolder.rootLayout.setBackground(this.context.getResources().getDrawable(R.drawable.green_select_border));
        } else {
            incomeDetailViewHolder.rootLayout.setBackground(this.context.getResources().getDrawable(R.drawable.grey_border));
        }
    }
}
