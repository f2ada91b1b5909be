/*
 * Shows the contacts picked so far as rows in a RecyclerView, one per SortableRecord.
 * onCreateViewHolder inflates a row and binds its views through ButterKnife. onBindViewHolder
 * chooses between the contact's photo, the initials of the trimmed full name, or a default image,
 * and fills the text line as it goes. The items list is the one passed in, read on every count and
 * bind, and no click handling is set up here.
 */
package com.velvivan.brividex.Features.requestmoney.View.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.RobotoRegularTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.cache.store.SortableRecord;
import app.util.AppUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SelectedUserAdapter extends RecyclerView.Adapter<SelectedUserAdapter.ViewHolder> {

    public List<SortableRecord> items;
    public Context context;

    public SelectedUserAdapter(Context context, List<SortableRecord> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SortableRecord item = items.get(position);


        String startingCharacter = "";
        // The full name is trimmed before any check, so a name of only spaces counts as empty and
        // leads to the default-image branch unless a photo exists.
        String name = item.getNameData().getFullName().trim();
        if (name != null && !name.isEmpty()) {
            startingCharacter = String.valueOf(name.toCharArray()[0]).toUpperCase();
        } else {
            startingCharacter = "#";
        }

        // The pattern matches strings of digits, whitespace, hyphens and the listed punctuation.
        // Tested against the starting character, "#" (from an empty name) and "3" match, while "L"
        // does not.
        Pattern p = Pattern.compile("^[0-9<>.*;\",#%&()=+!\\s-]+$");
        Matcher m = p.matcher(startingCharacter);

        // A photo URI whose string form is non-empty takes priority, and only then is the name
        // tested. The photo branch shows the trimmed name, while the other two branches show the
        // first phone entry's main data.
        if (item.getPhotoUri() != null &&
                item.getPhotoUri().toString().length() > 0) {
            setViewVisibilities(holder, View.GONE, View.VISIBLE, View.GONE, View.VISIBLE);
            holder.tvContactName.setText(name);
            Glide.with(holder.ivProfileImage.getContext())
                    .load(item.getPhotoUri())
                    .circleCrop()
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(holder.ivProfileImage);
        } else if (name.isEmpty() || m.matches()) {
            setViewVisibilities(holder, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE);
            // Uses the first phone entry when the phone list is non-empty, otherwise an empty
            // string. For example, a record with no name and phones ["555"] shows the default
            // image with "555".
            holder.tvContactName.setText(item.getPhoneList().size()>0?item.getPhoneList().get(0).getMainData():"");
        } else {
            // Reached only when the trimmed name is non-empty and its first character falls
            // outside the pattern, so getInitials gets a non-empty name here.
            setViewVisibilities(holder, View.VISIBLE, View.GONE, View.GONE, View.VISIBLE);
            holder.tvContactTwoAlpha.setText(AppUtils.getInitials(name).toUpperCase());
            holder.tvContactName.setText(item.getPhoneList().size()>0?item.getPhoneList().get(0).getMainData():"");
        }
    }

    @Override
    public SelectedUserAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_selected_users_list, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    public final void setViewVisibilities(final ViewHolder holder, int tv2AlphaVisibility, int profileImageVisibility, int ProfileDefaultImageVisibility, int nameVisibility) {
        holder.tvContactTwoAlpha.setVisibility(tv2AlphaVisibility);
        holder.ivProfileImage.setVisibility(profileImageVisibility);
        holder.ivProfileDefaultImage.setVisibility(ProfileDefaultImageVisibility);
        holder.tvContactName.setVisibility(nameVisibility);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_profile_image)
        public CircleImageView ivProfileImage;
        @BindView(R.id.iv_profile_default_image)
        public ImageView ivProfileDefaultImage;
        @BindView(R.id.tv_contact_twoAlpha)
        public RobotoRegularTextView tvContactTwoAlpha;
        @BindView(R.id.tv_contact_name)
        public RobotoRegularTextView tvContactName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }
}
