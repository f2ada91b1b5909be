/*
 * Binds each GenericSearchModel in a caller-owned list to a row from item_recent_contact, showing
 * a name with either a loaded logo or a coloured initial badge. onCreateViewHolder stores the
 * parent's Context, and onBindViewHolder later uses it for Glide and for the badge drawable, so
 * binding relies on a holder having been created first. Each bind fills the name and image only
 * for two module ordinals. It then always attaches a click listener and picks the badge colour by
 * position.
 */
package app.sendrequest.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.R;

import app.brividex.helpers.TransactionConstants;
import app.util.AppUtils;
import com.bumptech.glide.Glide;
import java.util.List;

/**
 * Shows contacts with no filtering. The list is the caller's own reference, and getItemCount() counts it.
 */
public class RecentContactAdapter extends RecyclerView.Adapter {

    public Context context;
    public RecentContactCallback callback;
    /**
     * Four drawable resource ids, cycled by row position for the badge background.
     */
    public int[] colors;
    /**
     * This is written only while a row of ordinal 34 or 70 is bound, so any other row's badge
     * shows the last initial written, or the empty string before any.
     */
    public String initial = "";
    public List<GenericSearchModel> contacts;

    public static class RecentContactViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatar;
        public TextView nameText, initialText;
        public RelativeLayout root;

        public RecentContactViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_contact);
            nameText = itemView.findViewById(R.id.tv_contact);
            root = itemView.findViewById(R.id.root);
            initialText = itemView.findViewById(R.id.tv_initialText);
        }
    }

    public RecentContactAdapter(List<GenericSearchModel> data) {
        colors = new int[]{R.drawable.initial_icon_blue, R.drawable.initial_icon_red, R.drawable.initial_icon_yellow, R.drawable.initial_icon_green};
        this.contacts = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = AppUtils.inflateLayout(parent, R.layout.item_recent_contact, parent, false);
        context = parent.getContext();
        return new RecentContactViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecentContactViewHolder recentContactViewHolder = (RecentContactViewHolder) holder;
        // valueOf throws if moduleName is not the exact name of a Module constant, so every item
        // must carry one.
        TransactionConstants.Module module = TransactionConstants.Module.valueOf(contacts.get(position).moduleName);
        List<GenericSearchModel> searchData = contacts;
        int ordinal = module.ordinal();
        // Rows of any other ordinal keep the name, image and visibility left by the holder's
        // previous binding and get only the listener and colour below.
        if (ordinal == 34 || ordinal == 70) {
            recentContactViewHolder.nameText.setText(searchData.get(position).value);
            // The first character of key, upper-cased, becomes the badge text; an empty key throws
            // here.
            initial = String.valueOf(searchData.get(position).key.toCharArray()[0]).toUpperCase();
            Log.d("LogoUrl", AppUtils.newStringBuilder("showDataBaseOnModule: ").append(searchData.get(position).logo).toString());
            // logo must be non-null, or equalsIgnoreCase throws. The literal "image" shows the
            // initial and hides the avatar. Only a logo other than the literal "image" is passed to the
            // loader.
            if (searchData.get(position).logo.equalsIgnoreCase("image")) {
                recentContactViewHolder.avatar.setVisibility(View.GONE);
                recentContactViewHolder.initialText.setVisibility(View.VISIBLE);
            } else {
                recentContactViewHolder.avatar.setVisibility(View.VISIBLE);
                recentContactViewHolder.initialText.setVisibility(View.GONE);
                Glide.with(context).asBitmap().placeholder(R.drawable.ic_send_request).load(searchData.get(position).logo).into(recentContactViewHolder.avatar);
            }
        }
        // The listener receives the position at bind time, not a position looked up when the click
        // happens.
        recentContactViewHolder.root.setOnClickListener(new RecentContactClickListener(this, position));
        int colorPosition = 0;
        if (position != 0) {
            // The result always equals position % 4, so positions 0, 4 and 8 use the first
            // drawable and position 6 uses the third.
            colorPosition = position % 4 == 1 ? 1 : position % 4 == 2 ? 2 : position % 4 == 3 ? 3 : 0;
        }
        int color = colors[colorPosition];
        recentContactViewHolder.initialText.setText(initial);
        recentContactViewHolder.initialText.setBackground(context.getResources().getDrawable(color));
    }

    public interface RecentContactCallback {
    }
}
