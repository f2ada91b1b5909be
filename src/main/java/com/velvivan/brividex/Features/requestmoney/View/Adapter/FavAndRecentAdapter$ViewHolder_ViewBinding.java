/*
 * Connects a FavAndRecentAdapter.ViewHolder to the views inside one inflated list row, and later
 * cuts those links. The constructor looks up six views by id in the row and stores each one, cast
 * to its declared type, in the holder's matching field. unbind then clears those same fields. One
 * binding object serves one holder, and it can be unbound once at most, after the constructor has
 * run.
 */
package com.velvivan.brividex.Features.requestmoney.View.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class FavAndRecentAdapter$ViewHolder_ViewBinding implements Unbinder {
    public FavAndRecentAdapter.ViewHolder target;

    public FavAndRecentAdapter$ViewHolder_ViewBinding(FavAndRecentAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent from the row, and castView throws if the
        // found view is not of the given class. A layout missing any of these ids therefore fails
        // when the holder is built, not when a field is first used.
        target.ivProfileImage = Utils.castView(Utils.findRequiredView(source,
            R.id.iv_profile_image, "field 'ivProfileImage'"), R.id.iv_profile_image, "field 'ivProfileImage'", ImageView.class);
        target.ivProfileDefaultImage = Utils.castView(Utils.findRequiredView(source,
            R.id.iv_profile_default_image, "field 'ivProfileDefaultImage'"), R.id.iv_profile_default_image, "field 'ivProfileDefaultImage'", ImageView.class);
        target.tvContactTwoAlpha = Utils.castView(Utils.findRequiredView(source,
            R.id.tv_contact_twoAlpha, "field 'tvContactTwoAlpha'"), R.id.tv_contact_twoAlpha, "field 'tvContactTwoAlpha'", TextView.class);
        target.rlFavorite = Utils.castView(Utils.findRequiredView(source,
            R.id.rl_favorite, "field 'rlFavorite'"), R.id.rl_favorite, "field 'rlFavorite'", RelativeLayout.class);
        target.tvContactName = Utils.castView(Utils.findRequiredView(source,
            R.id.tv_contact_name, "field 'tvContactName'"), R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
        target.container = Utils.castView(Utils.findRequiredView(source,
            R.id.container, "field 'container'"), R.id.container, "field 'container'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        FavAndRecentAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, so the same binding must not be
        // released twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.ivProfileImage = null;
            target.ivProfileDefaultImage = null;
            target.tvContactTwoAlpha = null;
            target.rlFavorite = null;
            target.tvContactName = null;
            target.container = null;
        }
    }
}
