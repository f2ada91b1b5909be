/*
 * Connects a SelectedUserAdapter.ViewHolder to the views of one inflated row, and later cuts those
 * links. The constructor looks up each view by id and stores the cast result in the holder's
 * matching field, and unbind clears the four stored fields. unbind is meant to be called once,
 * after construction.
 */
package com.velvivan.brividex.Features.requestmoney.View.Adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.RobotoRegularTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class SelectedUserAdapter$ViewHolder_ViewBinding implements Unbinder {
    public SelectedUserAdapter.ViewHolder target;

    public SelectedUserAdapter$ViewHolder_ViewBinding(SelectedUserAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another class makes these calls throw while the holder is
        // being built. The row layout must therefore hold a CircleImageView, an ImageView and two
        // RobotoRegularTextViews under these ids.
        target.ivProfileImage = Utils.castView(Utils.findRequiredView(source,
            R.id.iv_profile_image, "field 'ivProfileImage'"), R.id.iv_profile_image, "field 'ivProfileImage'", CircleImageView.class);
        target.ivProfileDefaultImage = Utils.castView(Utils.findRequiredView(source,
            R.id.iv_profile_default_image, "field 'ivProfileDefaultImage'"), R.id.iv_profile_default_image, "field 'ivProfileDefaultImage'", ImageView.class);
        target.tvContactTwoAlpha = Utils.castView(Utils.findRequiredView(source,
            R.id.tv_contact_twoAlpha, "field 'tvContactTwoAlpha'"), R.id.tv_contact_twoAlpha, "field 'tvContactTwoAlpha'", RobotoRegularTextView.class);
        target.tvContactName = Utils.castView(Utils.findRequiredView(source,
            R.id.tv_contact_name, "field 'tvContactName'"), R.id.tv_contact_name, "field 'tvContactName'", RobotoRegularTextView.class);
        // The cross icon is only checked for presence and type; the holder keeps no reference to it.
        Utils.castView(Utils.findRequiredView(source,
            R.id.iv_cross, "field 'ivCross'"), R.id.iv_cross, "field 'ivCross'", ImageView.class);
    }

    @Override
    public void unbind() {
        SelectedUserAdapter.ViewHolder target = this.target;
        // A repeated unbind sees the cleared target and throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.ivProfileImage = null;
            target.ivProfileDefaultImage = null;
            target.tvContactTwoAlpha = null;
            target.tvContactName = null;
        }
    }
}
