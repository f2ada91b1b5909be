/*
 * Lists special merchants in a RecyclerView and supports text filtering. setData fills both the
 * shown list and the full list, and SpecialMerchantFilter narrows the full list into items. Each
 * bound row takes its image resource, title and optional subtitle from the item at its position.
 * Taps go to a SelectAgentClickListener built from the adapter and the row's holder.
 */
package app.ui.adapter2;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.holder.ItemViewHolder;

import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;
import com.velvivan.brividex.R;

import java.util.ArrayList;
import java.util.List;

public class SpecialMerchantAdapter extends RecyclerView.Adapter implements Filterable {

    /**
     * The rows currently shown; the filter may swap this for another list object.
     */
    public List<GenericRecyclerViewModel> items;
    /**
     * The full set the filter searches, whose contents change only in setData.
     */
    public List<GenericRecyclerViewModel> allItems;
    public ItemClickListener listener;

    /**
     * Both lists start empty, so nothing shows until setData.
     */
    public SpecialMerchantAdapter(ItemClickListener listener) {
        this.listener = listener;

        items = new ArrayList<>();
        allItems = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_special_merchant, parent, false);

        ImageView icon = (ImageView) itemView.findViewById(R.id.specialMerchantImage);
        TextView title = (TextView) itemView.findViewById(R.id.specialMerchantName);
        TextView subtitle = (TextView) itemView.findViewById(R.id.specialMerchantDesc);

        RelativeLayout relativeLayout = itemView.findViewById(R.id.container);

        return new ItemViewHolder(itemView, title, icon, subtitle, relativeLayout);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

        // extra holds a drawable resource id as decimal text, and non-numeric text throws
        // NumberFormatException.
        itemViewHolder.iconView.setBackgroundResource(Integer.parseInt(items.get(position).extra));

        // The listener is given the holder rather than a fixed position.
        itemViewHolder.rootView.setOnClickListener(new SelectAgentClickListener(this, itemViewHolder));

        itemViewHolder.titleText.setText(items.get(position).view);

        // extra1 must be non-null, and an empty value hides the subtitle so the title stands
        // alone.
        if (!items.get(position).extra1.isEmpty()) {
            itemViewHolder.subtitleText.setVisibility(View.VISIBLE);
            itemViewHolder.subtitleText.setText(items.get(position).extra1);
        } else {
            itemViewHolder.subtitleText.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Filter getFilter() {
        return new SpecialMerchantFilter(this);
    }

    public void setData(List<GenericRecyclerViewModel> modelList)   {
        if (modelList != null)  {
            // Both lists receive the same elements as modelList, so later changes to modelList
            // itself do not reach the adapter.
            items.clear();
            items.addAll(modelList);
            allItems.clear();
            allItems.addAll(modelList);
            Log.d("IMEEXCEPTION", "setData: " + modelList.size());
            notifyDataSetChanged();
        } else {
            // A null list keeps the current rows and only logs.
            Log.d("IMEEXCEPTION", "SpecialMerchantListingRecyclerViewAdapter Recycler set Data is null");
        }
    }

    public interface ItemClickListener  {
        void onItemClick(GenericRecyclerViewModel model);
    }
}
