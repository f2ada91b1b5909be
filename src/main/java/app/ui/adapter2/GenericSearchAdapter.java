/*
 * Shows GenericSearchModel rows in a RecyclerView, taken either from the recent list or from a
 * filterable list, with filterMode choosing which. Each bind first runs bindItem, which lays out
 * the row by the module's enum ordinal and may set the shared initialLetter. It then sets the
 * divider and a colored initial badge from that letter. GenericSearchFilter narrows allModels and
 * writes its result into filteredModels, which counting and binding read outside Recent mode.
 * Binding uses the Context captured in onCreateViewHolder, so a holder must be created before any
 * bind.
 */
package app.ui.adapter2;

import com.bumptech.glide.Glide;
import android.content.Context;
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

import app.util.AppUtils;
import app.brividex.helpers.TransactionConstants;

import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.R;

import java.util.ArrayList;
import java.util.List;

public class GenericSearchAdapter extends RecyclerView.Adapter implements Filterable {

    /**
     * Compared case-insensitively with "Recent" and "All", and must be non-null because counting
     * and binding call equalsIgnoreCase on it.
     */
    public String filterMode;
    /**
     * Starts as the very list given to the constructor and is later replaced by the filter's
     * results.
     */
    public List<GenericSearchModel> filteredModels;
    /**
     * A separate copy of the constructor's list, so filtering starts from the full set.
     */
    public List<GenericSearchModel> allModels;
    public List<GenericSearchModel> recentModels;
    public SearchSelectionListener listener;

    /**
     * Shared across binds: bindItem writes it for some modules and onBindViewHolder reads it right
     * after, so rows whose module leaves it unset show the letter of an earlier bound row.
     */
    public String initialLetter = "";
    /**
     * Set in onCreateViewHolder and null until the first holder is created.
     */
    public Context context;

    /**
     * Badge backgrounds, cycled by row position in onBindViewHolder.
     */
    public int[] iconColors = new int[]{R.drawable.initial_icon_blue, R.drawable.initial_icon_red, R.drawable.initial_icon_yellow, R.drawable.initial_icon_green};

    public GenericSearchAdapter(List<GenericSearchModel> list, List<GenericSearchModel> recentModels, String filterMode) {
        this.allModels = new ArrayList<>();
        this.filteredModels = list;
        this.recentModels = recentModels;
        this.filterMode = filterMode;
        this.allModels.addAll(list);
    }

    @Override
    public int getItemCount() {
        // Recent mode counts recentModels, and every other mode counts the possibly filtered list.
        if(filterMode.equalsIgnoreCase("Recent")) {
            return recentModels.size();
        }
        return filteredModels.size();
    }

    @Override
    public Filter getFilter() {
        // Returns a fresh filter on each call, and that filter updates this adapter's
        // filteredModels when results are published.
        return new GenericSearchFilter(this);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        GenericSearchViewHolder _holder = (GenericSearchViewHolder) holder;

        int currentColor;

        if(filterMode.equalsIgnoreCase("Recent")) {
            // moduleName must equal an enum constant's name exactly, or valueOf throws
            // IllegalArgumentException.
            bindItem(TransactionConstants.Module.valueOf(recentModels.get(position).moduleName), _holder, position, recentModels);

            _holder.root.setOnClickListener(new ItemSelectClickListener(this, position));

            // Runs after bindItem, so this choice replaces any divider visibility bindItem set,
            // and only the first row hides it.
            if(position == 0) {
                _holder.divider.setVisibility(View.INVISIBLE);
            }
            else {
                _holder.divider.setVisibility(View.VISIBLE);
            }
        }
        else {
            bindItem(TransactionConstants.Module.valueOf(filteredModels.get(position).moduleName), _holder, position, filteredModels);

            _holder.root.setOnClickListener(new RecentSearchClickListener(this, position));

            if(position == 0) {
                _holder.divider.setVisibility(View.INVISIBLE);
            }
            else {
                _holder.divider.setVisibility(View.VISIBLE);
            }
        }

        // Picks iconColors[position % 4]: position 6 gives remainder 2 and the third drawable, and
        // position 8 gives remainder 0 and the first.
        if(position == 0) {
            currentColor = iconColors[0];
        } else {
            int remainder = position % 4;
            if (remainder == 1) {
                currentColor = iconColors[1];
            } else if (remainder == 2) {
                currentColor = iconColors[2];
            } else if (remainder == 3) {
                currentColor = iconColors[3];
            } else {
                currentColor = iconColors[0];
            }

        }
        // Uses the letter bindItem just computed, or the leftover one when the module's branch
        // does not set it.
        _holder.initialText.setText(initialLetter);
        _holder.initialText.setBackground(context.getResources().getDrawable(currentColor));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.generic_search_item, parent, false);
        context = parent.getContext();
        return new GenericSearchViewHolder(view);
    }

    public final void bindItem(TransactionConstants.Module module, GenericSearchViewHolder holder, int position, List<GenericSearchModel> list) {
        // Item layout is chosen by the module's position in TransactionConstants.Module
        switch (module.ordinal()) {
            // Key-value row: the formatted key becomes the subtitle, and its first character,
            // upper-cased, becomes the letter, so key "ab" gives "A". An empty or null key keeps
            // the previous letter.
            case 5: {
                holder.subtitle.setVisibility(View.VISIBLE);
                holder.subtitle.setText(AppUtils.formatKey(list.get(position).key));
                holder.title.setText(list.get(position).value);
                if (list.get(position).key != null && !list.get(position).key.isEmpty()) {
                    initialLetter = String.valueOf(list.get(position).key.toCharArray()[0]).toUpperCase();
                }
                // A section header letter shows only in All mode on a row flagged as a group
                // start, with the divider hidden there.
                if (list.get(position).groupStart && filterMode.equalsIgnoreCase("All")) {
                    holder.contactInitial.setVisibility(View.VISIBLE);
                    holder.contactInitial.setText(initialLetter);
                    holder.divider.setVisibility(View.INVISIBLE);
                }
                else {
                    holder.contactInitial.setVisibility(View.GONE);
                    holder.divider.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 23:
            case 37:
            case 38:
            case 42:
            case 46:
            case 47:
            case 48:
            case 50:
            case 57:
            case 58:
            case 59:
            case 60:
            case 71:
            case 72:
            case 73:
            case 74:
            case 77:
            case 79:
            case 80:
            case 81: {
                // Title-only rows, where value must be non-empty because its first character is
                // read for the letter.
                holder.subtitle.setVisibility(View.GONE);
                holder.icon.setVisibility(View.GONE);
                holder.contactInitial.setVisibility(View.GONE);
                holder.title.setText(list.get(position).value);
                initialLetter = String.valueOf(list.get(position).value.toCharArray()[0]).toUpperCase();
                break;
            }
            case 35: {
                // Shows the key as title and the logo image in place of the initial badge, and
                // leaves initialLetter unchanged.
                holder.title.setText(list.get(position).key);
                holder.icon.setVisibility(View.VISIBLE);
                holder.initialText.setVisibility(View.GONE);
                Glide.with(context).load(list.get(position).logo).into(holder.icon);
                break;
            }
            case 36: {
                holder.subtitle.setVisibility(View.GONE);
                holder.title.setText(list.get(position).value);
                holder.icon.setVisibility(View.VISIBLE);
                holder.initialText.setVisibility(View.GONE);
                // Forces the icon to a square of the _40sdp dimension on each bind.
                holder.icon.setLayoutParams(new RelativeLayout.LayoutParams(context.getResources()
                        .getDimensionPixelSize(R.dimen._40sdp),
                        context.getResources().getDimensionPixelSize(R.dimen._40sdp)));
                Glide.with(context).load(list.get(position).logo).into(holder.icon);
                break;
            }
            case 61: {
                // The title joins value and key, so value "Name" with key "12" reads "Name(+12)".
                holder.title.setText(list.get(position).value + "(+" + list.get(position).key + ")");
                holder.subtitle.setText(list.get(position).key);
                holder.icon.setVisibility(View.VISIBLE);
                holder.initialText.setVisibility(View.GONE);
                Glide.with(context).load(list.get(position).logo).into(holder.icon);
                break;
            }
            case 70: {
                holder.subtitle.setVisibility(View.GONE);
                holder.contactInitial.setVisibility(View.GONE);
                holder.title.setText(list.get(position).value);
                initialLetter = String.valueOf(list.get(position).value.toCharArray()[0]).toUpperCase();
                // Without a logo the initial badge stands in for the icon; with one, Glide loads
                // the logo and the badge is hidden.
                if(list.get(position).logo == null) {
                    holder.icon.setVisibility(View.GONE);
                    holder.contactInitial.setVisibility(View.GONE);
                    holder.initialText.setVisibility(View.VISIBLE);
                    holder.contactInitial.setText(initialLetter);
                }
                else {
                    holder.icon.setVisibility(View.VISIBLE);
                    holder.contactInitial.setVisibility(View.GONE);
                    holder.initialText.setVisibility(View.GONE);
                    Glide.with(context).load(list.get(position).logo).into(holder.icon);
                }
                break;
            }
            case 78: {
                holder.subtitle.setVisibility(View.GONE);
                holder.icon.setVisibility(View.GONE);
                holder.contactInitial.setVisibility(View.GONE);
                holder.title.setText(list.get(position).value);
                initialLetter = String.valueOf(list.get(position).value.toCharArray()[0]).toUpperCase();
                // Writes the position as text into the bound list's entry, for example "3" for
                // position 3.
                list.get(position).extraField1 = String.valueOf(position);
                break;
            }
            // Other modules change nothing, so a recycled holder keeps the views set by its
            // previous bind.
            default: {
                break;
            }
        }
    }

    /**
     * Looks up the row's views once per inflated item so later binds can reuse them.
     */
    public class GenericSearchViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView title;
        public TextView subtitle;
        public TextView contactInitial;
        public RelativeLayout root;
        public TextView initialText;
        public View divider;

        public GenericSearchViewHolder(View itemView) {
            super(itemView);

            icon = (ImageView) itemView.findViewById(R.id.iv_country);
            title = (TextView) itemView.findViewById(R.id.tv_value);
            subtitle = (TextView) itemView.findViewById(R.id.tv_key);
            root = (RelativeLayout) itemView.findViewById(R.id.root);
            divider = itemView.findViewById(R.id.viewLine);
            initialText = (TextView) itemView.findViewById(R.id.tv_initialText);
            contactInitial = itemView.findViewById(R.id.tv_contact_initial);
        }
    }

    public interface SearchSelectionListener {
        void onSelect(GenericSearchModel model);
    }
}
