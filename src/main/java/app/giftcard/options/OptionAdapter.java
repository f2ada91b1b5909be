/*
 * Single-choice list of denomination options shown as round radio-style buttons. Each bound row
 * gets an OptionClickListener that records its position as selectedPosition and notifies the
 * listener. Binding then gives the selected row the selected background with white text and every
 * other row the inactive style. A selectedPosition of -1 means nothing is selected, and
 * GiftCardAmountWatcher sets it to clear the highlight.
 */
package app.giftcard.options;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;
import com.velvivan.brividex.R;

import app.ui.holder.SimpleTextViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OptionAdapter extends RecyclerView.Adapter<SimpleTextViewHolder> {

    /**
     * Callers fill this list directly; the adapter sends no change notification when it changes.
     */
    public List<GenericRecyclerViewModel> items = new ArrayList<>();
    /**
     * Row index of the highlighted option, or -1 for none; starts at -1.
     */
    public int selectedPosition;
    public OptionSelectListener listener;

    public OptionAdapter(OptionSelectListener listener) {
        this.listener = listener;
        selectedPosition = -1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public SimpleTextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SimpleTextViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.simple_rectangle_round_radio_btn, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleTextViewHolder holder, int position) {
        holder.text.setText(items.get(position).view);
        holder.text.setOnClickListener(new OptionClickListener(this, holder));
        if (position == selectedPosition) {
            holder.text.setBackgroundResource(R.drawable.round_radio_btn_selected_state);
            // Below API 23 the getColor overload without a theme is used, because the two-argument
            // form exists only from that level on.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                holder.text.setTextColor(holder.text.getContext().getResources().getColor(R.color.md_white_1000));
            } else {
                holder.text.setTextColor(holder.text.getContext().getResources().getColor(R.color.md_white_1000, null));
            }
        } else {
            holder.text.setBackgroundResource(R.drawable.round_radio_btn_inactive_state);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                holder.text.setTextColor(holder.text.getContext().getResources().getColor(R.color.black_opacity_64));
            } else {
                holder.text.setTextColor(holder.text.getContext().getResources().getColor(R.color.black_opacity_64, null));
            }
        }
    }

    public interface OptionSelectListener {
        void onDenominationSelected(GenericRecyclerViewModel model);
    }
}
