/*
 * Lists countries in a RecyclerView, and each row shows a name and a flag loaded with Glide. The
 * rows come from one of two lists, chosen by the category string. When category equals "Popular"
 * ignoring case, the count and binding use popularList; otherwise they use filteredList.
 * CountryFilter replaces filteredList with the entries from fullList that match and then refreshes
 * the adapter. Each bound row gets a new CountrySelectListener built from this adapter and the
 * row's holder.
 */
package app.ui.adapter;

import com.bumptech.glide.Glide;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivan.brividex.R;

import app.remittance.model.lookup.Country;
import app.util.AppUtils;


import java.util.ArrayList;
import java.util.List;

public class CountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    public List<Country> popularList;
    public List<Country> filteredList;
    /**
     * Holds a copy of every country given at construction. Filtering always searches this copy, so
     * narrowing filteredList never loses entries for later searches.
     */
    public List<Country> fullList = new ArrayList<>();
    public String category;
    public CountrySelectedListener listener;


    public CountryAdapter(List<Country> countryPopularArrayList,
                          List<Country> countryAllArrayList, String category) {
        this.popularList = countryPopularArrayList;
        this.filteredList = countryAllArrayList;
        this.category = category;
        fullList.addAll(filteredList);
    }



    @Override
    public int getItemCount() {
        // Filtering changes only filteredList, so in the Popular category the count, and so the
        // rows shown, stay the same whatever the search text is.
        if (category.equalsIgnoreCase("Popular")) {
            return popularList.size();
        } else {
            return filteredList.size();
        }
    }

    @Override
    public Filter getFilter() {
        return new CountryFilter(this);
    }

    public class CountryViewHolder extends RecyclerView.ViewHolder {
        public ImageView flagImage;
        public TextView countryName, initialText;
        public RelativeLayout rootLayout;
        public View divider;


        public CountryViewHolder(View itemView) {
            super(itemView);
            flagImage = (ImageView) itemView.findViewById(R.id.iv_country);
            countryName = (TextView) itemView.findViewById(R.id.tv_countryName);
            rootLayout = (RelativeLayout) itemView.findViewById(R.id.root);
            divider = itemView.findViewById(R.id.viewLine);
            initialText = (TextView) itemView.findViewById(R.id.tv_initialText);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CountryViewHolder viewHolder = (CountryViewHolder) holder;

        // Holders are recycled, so both views are reset on every bind; otherwise a holder that
        // last showed the final row would keep its divider hidden.
        viewHolder.initialText.setVisibility(View.GONE);
        viewHolder.divider.setVisibility(View.VISIBLE);

        if (category.equalsIgnoreCase("Popular")) {
            viewHolder.countryName.setText(popularList.get(position).getCountry());
            Glide.with(viewHolder.flagImage.getContext()).load(popularList.get(position)
                    .getFlagUrl()).placeholder(R.drawable.
                    flag_default).into(viewHolder.flagImage);
            // The divider is hidden only under the last row: with 5 countries, position 4 gives 5
            // == 4 + 1.
            if (popularList.size() == position + 1) {
                viewHolder.divider.setVisibility(View.GONE);
            }
        } else {
            viewHolder.countryName.setText(filteredList.get(position).getCountry());
            Glide.with(viewHolder.flagImage.getContext()).load(filteredList.get(position)
                    .getFlagUrl()).placeholder(R.drawable.flag_default).
                    into(viewHolder.flagImage);
            if (filteredList.size() == position + 1) {
                viewHolder.divider.setVisibility(View.GONE);
            }
        }

        // A new listener is set on each bind, so it holds the holder that is now showing this row.
        viewHolder.rootLayout.setOnClickListener(new CountrySelectListener(this, viewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType) {
        return new CountryViewHolder(
                AppUtils.inflateLayout(
                        parent,
                        R.layout.item_country,
                        parent,
                        false));
    }

    public interface CountrySelectedListener {
        void onCountrySelected(String name);
    }
}
