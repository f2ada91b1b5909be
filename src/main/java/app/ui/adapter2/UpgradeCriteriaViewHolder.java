/*
 * Looks up the criterion title text and status icon once from upgrade_criteria_item, so
 * UpgradeCriteriaAdapter can reuse them for each row.
 */
package app.ui.adapter2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivan.brividex.R;

public class UpgradeCriteriaViewHolder extends RecyclerView.ViewHolder {

    public TextView value;
    public ImageView statusIcon;

    public UpgradeCriteriaViewHolder(View itemView) {
        super(itemView);

        value = itemView.findViewById(R.id.value);
        statusIcon = itemView.findViewById(R.id.iv_status);
    }
}
