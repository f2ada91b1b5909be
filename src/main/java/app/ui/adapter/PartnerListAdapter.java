/*
 * Binds a list of partners to RecyclerView rows, each inflated from the partner list item layout.
 * Each bound row shows the partner's name and an icon that Glide loads from the partner's icon
 * URL, with a default contact image as placeholder. Each row's root layout is also tagged with its
 * position.
 */
package app.ui.adapter;

import com.bumptech.glide.Glide;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivan.brividex.R;

import app.remittance.model.lookup.Partner;
import app.util.AppUtils;


import java.util.List;

public class PartnerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<Partner> partners;

    public PartnerListAdapter(List<Partner> partners) {
        this.partners = partners;
    }

    @Override
    public int getItemCount() {
        // The count comes straight from partners, so the list must be non-null. Replacing the
        // field takes effect only once the adapter is notified.
        return partners.size();
    }

    public class PartnerViewHolder extends RecyclerView.ViewHolder {
        public ImageView partnerFlag;
        public TextView partnerName;
        public RelativeLayout rootLayout;

        public PartnerViewHolder(View itemView) {
            super(itemView);
            partnerFlag = (ImageView) itemView.findViewById(R.id.iv_partnerIcon);
            partnerName = (TextView) itemView.findViewById(R.id.tv_partnerName);
            rootLayout = (RelativeLayout) itemView.findViewById(R.id.root);
            View divider = itemView.findViewById(R.id.viewLine);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PartnerViewHolder viewHolder = (PartnerViewHolder) holder;
        // The tag stores the bound position as an Integer, for example 3 for the fourth partner,
        // so code that holds only the view can read it back.
        viewHolder.rootLayout.setTag(Integer.valueOf(position));
        viewHolder.partnerName.setText(partners.get(position).getPartnerName());
        Glide.with(viewHolder.partnerFlag.getContext()).load(partners.get(position).getPartnerIconUrl()).
                placeholder(R.drawable.ic_default_contact).into(viewHolder.partnerFlag);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType) {
        return new PartnerViewHolder(AppUtils.inflateLayout(parent,
                R.layout.item_partnerlist,
                parent,
                false));
    }
}
