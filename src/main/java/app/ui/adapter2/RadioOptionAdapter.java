/*
 * Shows a single-choice list of amount options as rounded radio-style buttons. selectedPosition
 * decides which row is drawn with the selected background and white text; -1 means none is
 * selected. PickerItemClickListener receives this adapter and the tapped holder so it can change
 * the selection. setItems replaces the list and resets the selection. clearSelection resets it and
 * redraws only the row that was selected.
 */
package app.ui.adapter2;

import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.holder.SimpleTextViewHolder;

import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;
import com.velvivan.brividex.R;

import java.util.ArrayList;
import java.util.List;

public class RadioOptionAdapter extends RecyclerView.Adapter {

    public List<GenericRecyclerViewModel> items = new ArrayList<>();

    public RadioOptionListener listener;

    /**
     * -1 means no option is selected.
     */
    public int selectedPosition;

    public RadioOptionAdapter(RadioOptionListener listener) {
        this.listener = listener;
        this.selectedPosition = -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.simple_rectangle_round_radio_btn, parent, false);
        return new SimpleTextViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        SimpleTextViewHolder simpleTextViewHolder = (SimpleTextViewHolder) viewHolder;

        // Every "Rs " in the label is removed, then "Rs. " is added in front. For example, "Rs
        // 500" and "500" both become "Rs. 500".
        String text = new StringBuilder("Rs. ").append(items.get(position).view.replace("Rs ", "")).toString();
        simpleTextViewHolder.text.setText(text);

        // A new listener is set on each bind and receives the holder rather than the position.
        simpleTextViewHolder.text.setOnClickListener(new PickerItemClickListener(this, simpleTextViewHolder));

        // Both branches set the background and the text colour, because recycled holders keep the
        // previous row's look.
        if (position == selectedPosition) {
            simpleTextViewHolder.text.setBackgroundResource(R.drawable.round_radio_btn_selected_state);
            // getColor(int, Theme) exists from API 23, so older versions use the deprecated
            // single-argument form.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                TextView textView = simpleTextViewHolder.text;
                textView.setTextColor(textView.getContext().getResources().getColor(R.color.md_white_1000));
            } else {
                TextView textView = simpleTextViewHolder.text;
                textView.setTextColor(textView.getContext().getResources().getColor(R.color.md_white_1000, null));
            }

        } else {
            simpleTextViewHolder.text.setBackgroundResource(R.drawable.round_radio_btn_inactive_state);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                TextView textView = simpleTextViewHolder.text;
                textView.setTextColor(textView.getContext().getResources().getColor(R.color.md_black_1000));
            } else {
                TextView textView = simpleTextViewHolder.text;
                textView.setTextColor(textView.getContext().getResources().getColor(R.color.md_black_1000, null));
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<GenericRecyclerViewModel> items) {
        // A null list is only logged, and the old list and selection stay.
        if (items != null) {
            // The caller's list object is kept, so later changes to it need a notify call.
            this.items = items;
            // Reset because the old index may not exist in, or may not match, the new list.
            selectedPosition = -1;
            notifyDataSetChanged();
        } else {
            Log.d("WALLETEXCEPTION", "Gneric Recycler set Data is null");
        }
    }

    /**
     * Does nothing when nothing is selected. Otherwise it clears the selection and passes only the
     * previous position to notifyItemChanged().
     */
    public void clearSelection() {
        if (selectedPosition != -1) {
            int previousPostiton = selectedPosition;
            selectedPosition = -1;
            notifyItemChanged(previousPostiton);
        }
    }

    /**
     * Implemented by the host to receive the chosen option's model.
     */
    public interface RadioOptionListener {
        void onOptionSelected(GenericRecyclerViewModel item);
    }
}
