/*
 * Shows wallet upgrade criteria as rows with a title and a tick or cross icon, chosen by each
 * item's status. The public criteria list starts empty and is filled from outside, and
 * UpgradeCriteriaViewHolder supplies the views.
 */
package app.ui.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.wallet.WalletCriteriaItem;

import com.velvivan.brividex.R;

import java.util.ArrayList;
import java.util.List;

public class UpgradeCriteriaAdapter extends RecyclerView.Adapter {

    public List<WalletCriteriaItem> criteria;

    public UpgradeCriteriaAdapter() {
        super();
        criteria = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return criteria.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        UpgradeCriteriaViewHolder criteriaViewHolder = (UpgradeCriteriaViewHolder) holder;
        // Reads title and status by the holder's adapter position, not by the position argument.
        criteriaViewHolder.value.setText(criteria.get(criteriaViewHolder.getAdapterPosition()).getTitle());
        // A true status shows ic_sucess_tick and a false status shows ic_fail_cross.
        // VectorDrawableCompat builds the drawable from the item's resources with no theme.
        if(criteria.get(criteriaViewHolder.getAdapterPosition()).isStatus()) {
            criteriaViewHolder.statusIcon.setImageDrawable(androidx.vectordrawable.graphics.drawable.VectorDrawableCompat.create(criteriaViewHolder.itemView.getResources(), R.drawable.ic_sucess_tick, null));
        }
        else {
            criteriaViewHolder.statusIcon.setImageDrawable(androidx.vectordrawable.graphics.drawable.VectorDrawableCompat.create(criteriaViewHolder.itemView.getResources(), R.drawable.ic_fail_cross, null));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.upgrade_criteria_item, parent, false);
        return new UpgradeCriteriaViewHolder(view);
    }
}
