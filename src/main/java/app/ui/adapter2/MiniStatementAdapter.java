/*
 * Shows MiniStatementResponse items, one item_mini_statement row each, binding only the getTxnData
 * value into the row's tvWalletId text view.
 */
package app.ui.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.ViewHolders.MiniStatementViewHolder;

import app.model.response2.MiniStatementResponse;

import java.util.List;

public class MiniStatementAdapter extends RecyclerView.Adapter {

    /**
     * Kept by reference from the constructor and must be non-null for getItemCount.
     */
    public List<MiniStatementResponse> items;


    public MiniStatementAdapter(List<MiniStatementResponse> data) {
        this.items = data;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mini_statement, parent, false);
        return new MiniStatementViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MiniStatementViewHolder miniStatementViewHolder = (MiniStatementViewHolder) holder;

        // A null value gives an empty text view.
        String date = items.get(position).getTxnData();

        miniStatementViewHolder.tvWalletId.setText(date);

    }

}
