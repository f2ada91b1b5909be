/*
 * Holds a RecyclerView row view together with a CheckBox supplied by the caller, so adapters reach
 * it without view lookups.
 */
package app.ui.merchant.holder;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CheckBoxViewHolder extends RecyclerView.ViewHolder {

    public CheckBox checkBox;

    public CheckBoxViewHolder(@NonNull View itemView, CheckBox checkBox) {
        super(itemView);
        this.checkBox = checkBox;
    }

}
