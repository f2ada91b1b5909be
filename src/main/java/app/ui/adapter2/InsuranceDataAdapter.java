/*
 * Lists InsuranceField entries as title and value pairs; each row inflates insurance_data_item,
 * and its InsuranceViewHolder looks up the two TextViews once so binding only sets text.
 */
package app.ui.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivan.brividex.R;

import app.insurance.InsuranceField;

import java.util.List;

public class InsuranceDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is held by reference; changes to it show only after the adapter is notified.
     */
    public List<InsuranceField> items;

    public InsuranceDataAdapter(List<InsuranceField> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.insurance_data_item, parent, false);
        return new InsuranceDataAdapter.InsuranceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, so this cast always holds.
        InsuranceViewHolder insuranceViewHolder = (InsuranceViewHolder) holder;
        InsuranceField insuranceField = items.get(position);

        insuranceViewHolder.titleView.setText(insuranceField.getFieldName());
        insuranceViewHolder.valueView.setText(insuranceField.getFieldValue());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public class InsuranceViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView valueView;

        public InsuranceViewHolder(View itemView) {
            super(itemView);
            // Both ids must exist in insurance_data_item, or the fields are null and binding
            // throws.
            titleView = itemView.findViewById(R.id.title);
            valueView = itemView.findViewById(R.id.value);
        }
    }
}
