/*
 * Rebuilds the selected-contacts chip row of SearchContactRequestMoneyFragment each time the
 * observed source emits an ItemListHolder, and hides the proceed button when an InviteRefreshEvent
 * arrives. For a list, it sets the header and the proceed button from the list size and clears the
 * chip layout. It then inflates one chip per record and chooses, for each, between a photo, an
 * initials label or a phone number. Each chip gets a remove listener bound to its own record.
 */
package app.requestmoney.contact;

import android.view.View;

import com.velvivan.brividex.Features.requestmoney.View.Fragment.SearchContactRequestMoneyFragment;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.FlowLayout;

import app.util.AppUtils;

import app.cache.store.SortableRecord;

import app.model.remit.ItemListHolder;

import app.invite.model.InviteRefreshEvent;

import androidx.lifecycle.Observer;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchResultObserver implements Observer {

    public final SearchContactRequestMoneyFragment fragment;
    public final View view;

    public SearchResultObserver(final SearchContactRequestMoneyFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onChanged(Object object) {
        // An invite refresh only hides the proceed button and leaves the existing chips as they
        // are.
        if (object instanceof InviteRefreshEvent) {
            fragment.btnProceed.setVisibility(View.GONE);
        }

        if (object instanceof ItemListHolder) {
            final ItemListHolder holder = (ItemListHolder) object;
            SortableRecord record = null;
            FlowLayout chipViewLayout;

            chipViewLayout = view.findViewById(R.id.fl_chip_view_layout);
            List<SortableRecord> data = holder.items;

            // In invite-friend mode the button label is set to "Invite" on every update; outside
            // that mode, the label is not touched here.
            if (fragment.isInviteFriendMode()) {
                fragment.btnProceed.setText("Invite");
            }

            // The header follows the count: one record gives "Selected User", two or more give
            // "Selected Users", and an empty list hides both the header and the selected-users
            // container.
            if (data.size() > 0) {
                fragment.tvSelectedUser.setVisibility(View.VISIBLE);
                if (data.size() == 1) {
                    fragment.tvSelectedUser.setText("Selected User");
                } else {
                    fragment.tvSelectedUser.setText("Selected Users");
                }
                fragment.llSelectedUsers.setVisibility(View.VISIBLE);
            } else {
                fragment.llSelectedUsers.setVisibility(View.GONE);
                fragment.tvSelectedUser.setVisibility(View.GONE);
            }

            // Clearing the chips first means each update fully replaces the row instead of
            // appending to it.
            if (chipViewLayout != null) {
                if (chipViewLayout.getChildCount() > 0)
                    chipViewLayout.removeAllViews();            // Remove All Views from chip layout to avoid duplicate chips
            }

            // The proceed button is shown only while at least one record is selected.
            if (data.size() <= 0)
                fragment.btnProceed.setVisibility(View.GONE);
            else
                fragment.btnProceed.setVisibility(View.VISIBLE);

            for (int i = 0; i < data.size(); i++) {
                // The chip is inflated with the chip layout as parent for its layout parameters
                // but not attached (false) until addView at the end of this iteration.
                View v = fragment.layoutInflater.inflate(R.layout.item_selected_users_list, chipViewLayout, false);

                // These fragment fields are reassigned to the current chip's views, so the setText
                // and Glide calls below act on this chip, and after the loop they point at the
                // last chip's views.
                fragment.profileImage = v.findViewById(R.id.iv_profile_image);
                fragment.favIcon = v.findViewById(R.id.iv_profile_default_image);
                fragment.favLabel = v.findViewById(R.id.tv_contact_twoAlpha);
                fragment.recentLabel = v.findViewById(R.id.tv_contact_name);
                fragment.recentIcon = v.findViewById(R.id.iv_cross);

                record = data.get(i);
                String name = record.getNameData().getFullName().trim();
                // The initial is the upper-cased first character of the trimmed full name, or "#"
                // for an empty name; for example, "ana lee" gives "A".
                String initial = name != null && !name.isEmpty() ?
                        String.valueOf(name.toCharArray()[0]).toUpperCase() : "#";
                // Matches when the initial is a digit, whitespace or one of the listed symbols, so
                // a name starting with "+" or a digit, or an empty name's "#", counts as having no
                // letter initial.
                Pattern pattern = Pattern.compile("^[0-9<>.*;\",#%&()=+!\\s-]+$");
                Matcher matcher = pattern.matcher(initial);
                // A non-empty photo URI takes priority over the name; 8 and 0 are View.GONE and
                // View.VISIBLE, and Glide loads the photo circle-cropped, caching the transformed
                // resource on disk.
                if (record.getPhotoUri() != null && record.getPhotoUri().toString().length() > 0) {
                    fragment.setSectionVisibility(8, 0, 8, 0);
                    fragment.recentLabel.setText(name);
                    com.bumptech.glide.Glide.with(fragment.profileImage.getContext())
                            .load(record.getPhotoUri())
                            .circleCrop()
                            .fitCenter()
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
                            .into(fragment.profileImage);
                } else if (!name.isEmpty() && !matcher.matches()) {
                    // A non-empty name with a letter-like initial shows its initials from
                    // AppUtils.getInitials above the full name.
                    fragment.setSectionVisibility(0, 8, 8, 0);
                    fragment.favLabel.setText(AppUtils.getInitials(name).toUpperCase());
                    fragment.recentLabel.setText(name);
                } else {
                    // Otherwise the chip shows the first phone number's main data, or an empty
                    // label when the record has no phone.
                    fragment.setSectionVisibility(8, 8, 0, 0);
                    fragment.recentLabel.setText(record.getPhoneList().size() > 0 ?
                            record.getPhoneList().get(0).getMainData() : "");
                }

                // The record variable is reassigned on every iteration, so each chip's cross icon
                // removes its own record through ContactRemoveClickListener.
                fragment.recentIcon.setOnClickListener(new ContactRemoveClickListener(fragment, record));
                chipViewLayout.addView(v);
            }
            if (!(holder.items.size() == 0)) {
                // Stores the first selected record's first phone number, which
                // SearchProceedClickListener formats into the invite message. An empty phone
                // list gives an empty string.
                fragment.pendingTitle2 = holder.items.get(0).getPhoneList().size() > 0 ?
                        holder.items.get(0).getPhoneList().get(0).getMainData() : "";
            }
        }
    }
}
