/*
 * Fills a RecyclerView with favourite and recent contacts, one row per FavouriteContact in the
 * list passed in. onCreateViewHolder inflates a row and wraps it in a ViewHolder whose fields
 * ButterKnife fills. onBindViewHolder then picks one of three looks for the row: the contact's
 * photo, the initials of the name, or a default image with the mobile number. The list is held by
 * reference and read on every count and bind. Each bound row's container gets a
 * ContactSelectListener built from this adapter and that row's item.
 */
package com.velvivan.brividex.Features.requestmoney.View.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;

import app.util.AppUtils;
import app.requestmoney.contacts.ContactSelectListener;
import app.cache.store.FavouriteContact;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FavAndRecentAdapter extends RecyclerView.Adapter<FavAndRecentAdapter.ViewHolder> {

    public List<FavouriteContact> items;
    public Context context;
    public ClickListener listener;

    public FavAndRecentAdapter(Context context, List<FavouriteContact> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final FavouriteContact item = items.get(position);

        // Rows are recycled, so the favourite marker is set to shown or gone on every bind;
        // otherwise a previous contact's state would carry over.
        if (item.isFavourite()) {
            holder.rlFavorite.setVisibility(View.VISIBLE);
        } else {
            holder.rlFavorite.setVisibility(View.GONE);
        }

        holder.tvContactName.setText(item.getContactName());

        // Takes the first character of the name, upper-cased, or "#" when the name is null or
        // empty. For example, "olive" gives "O" and an empty name gives "#".
        String startingCharacter = "";
        if (item.getContactName() != null && !item.getContactName().isEmpty()) {
            startingCharacter = String.valueOf(item.getContactName().toCharArray()[0]).toUpperCase();
        } else {
            startingCharacter = "#";
        }

        // The pattern accepts only strings made of digits, whitespace, hyphens and the listed
        // punctuation. Applied to the single starting character, it matches "#" and "7" but not
        // "O".
        Pattern p = Pattern.compile("^[0-9<>.*;\",#%&()=+!\\s-]+$");
        Matcher m = p.matcher(startingCharacter);

        // Branch order matters. A non-empty photo URI wins even when the name starts with a digit.
        // Next, a name whose first character fails the pattern gets initials. Everything else
        // falls back to the default image. Each branch sets all four visibilities because a
        // recycled row keeps whatever the last bind left.
        if (item.getContactUri() != null &&
                item.getContactUri().length() > 0) {
            setViewVisibilities(holder, View.GONE, View.VISIBLE, View.GONE, View.VISIBLE);
            holder.tvContactName.setText(item.getContactName());
            Glide.with(holder.ivProfileImage.getContext())
                    .load(item.getContactUri())
                    .circleCrop()
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(holder.ivProfileImage);
        } else if (item.getContactName() != null && !item.getContactName().isEmpty() && !m.matches()) {
            setViewVisibilities(holder, View.VISIBLE, View.GONE, View.GONE, View.VISIBLE);
            holder.tvContactTwoAlpha.setText(AppUtils.getInitials(item.getContactName()).toUpperCase());
            holder.tvContactName.setText(item.getContactName());
        } else {
            setViewVisibilities(holder, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE);
            // Shows the mobile number in the name slot. For example, an empty name with number
            // "555" shows "555" beside the default image.
            holder.tvContactName.setText(item.getMobileNumber().length() > 0 ? item.getMobileNumber() : "");
        }

        holder.container.setOnClickListener(new ContactSelectListener(this, item));
    }

    @Override
    public FavAndRecentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_fav_and_recent_list, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    /**
     * Arguments go in the order initials text, photo, default image, name, each a View visibility
     * constant.
     */
    public final void setViewVisibilities(final ViewHolder holder, int tv2AlphaVisibility, int profileImageVisibility, int ProfileDefaultImageVisibility, int nameVisibility) {
        holder.tvContactTwoAlpha.setVisibility(tv2AlphaVisibility);
        holder.ivProfileImage.setVisibility(profileImageVisibility);
        holder.ivProfileDefaultImage.setVisibility(ProfileDefaultImageVisibility);
        holder.tvContactName.setVisibility(nameVisibility);
    }

    public interface ClickListener {

    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_profile_image)
        public ImageView ivProfileImage;
        @BindView(R.id.iv_profile_default_image)
        public ImageView ivProfileDefaultImage;
        @BindView(R.id.tv_contact_twoAlpha)
        public TextView tvContactTwoAlpha;
        @BindView(R.id.rl_favorite)
        public RelativeLayout rlFavorite;
        @BindView(R.id.tv_contact_name)
        public TextView tvContactName;
        @BindView(R.id.container)
        public RelativeLayout container;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }
}
