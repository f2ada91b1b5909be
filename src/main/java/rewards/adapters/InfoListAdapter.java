package rewards.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvivan.brividex.R;

/**
 * Lists description strings, one row each, with an icon tinted by colorHex. An empty string hides
 * the icon and shows "No description found" centered in its place.
 */
public class InfoListAdapter extends RecyclerView.Adapter {

    public String[] descriptions;
    /**
     * Not set by the constructor. It must hold a string Color.parseColor accepts, such as
     * "#FF0000", before any non-empty row is bound.
     */
    public String colorHex;

    public InfoListAdapter(Context context, String[] descriptions) {
        this.descriptions = descriptions;
    }

    @Override
    public int getItemCount() {
        return descriptions.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InfoViewHolder infoViewHolder = (InfoViewHolder) holder;
        String desc = descriptions[position];

        // Both branches set gravity and icon visibility, so a recycled row never keeps the layout
        // of the row it showed before.
        if (desc.isEmpty()) {
            infoViewHolder.icon.setVisibility(View.GONE);
            infoViewHolder.description.setText("No description found");
            infoViewHolder.description.setGravity(Gravity.CENTER);
        } else {
            infoViewHolder.description.setGravity(Gravity.LEFT);
            infoViewHolder.icon.setVisibility(View.VISIBLE);
            infoViewHolder.description.setText(desc);
            // SRC_IN paints the icon's visible pixels in the given color and keeps their
            // transparency.
            infoViewHolder.icon.setColorFilter(Color.parseColor(colorHex), PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_tyoe_list_info, parent, false);
        return new InfoViewHolder(view);
    }

    public class InfoViewHolder extends RecyclerView.ViewHolder {
        public TextView description;
        public ImageView icon;

        public InfoViewHolder(@NonNull View itemView) {
            super(itemView);
            this.description = itemView.findViewById(R.id.desc);
            this.icon = itemView.findViewById(R.id.icon);
        }
    }
}
