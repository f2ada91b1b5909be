/*
 * Binds the profile-photo screen: it stores the capture icon, circular image and continue button
 * on the fragment and attaches debounced click handlers. Both images run the fragment's permission
 * check and open the camera only when it returns true; otherwise the permission-result callback
 * decides. Continue and Skip both ask the hosting activity to show the card-confirmation layout,
 * so skipping leaves the photo step without saving an image. unbind clears the three fragment
 * fields and detaches all four listeners.
 */
package com.velvivan.brividex.Views.Fragments.OnBoardV2;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.CustomerRegisterActivity;
import com.velvivan.brividex.Views.Components.IMERedButton;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProfileSelectionFragment_ViewBinding implements Unbinder {
    public ProfileSelectionFragment target;

    public View clickImageView;
    public View continueView;
    public View circleImageView;
    public View skipView;

    public ProfileSelectionFragment_ViewBinding(final ProfileSelectionFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_clickProfile, "field 'clickImage' and method 'onCameraClick'");
        target.clickImage = Utils.castView(view, R.id.iv_clickProfile, "field 'clickImage'", ImageView.class);
        clickImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // A false result means permissions were just requested, and the camera opens from
                // onRequestPermissionsResult instead of here.
                if (target.checkPermissions()) {
                    target.openCamera();
                }
            }
        });

        view = Utils.findRequiredView(source, R.id.continueBtn, "field 'continueBtn' and method 'onContinue'");
        target.continueBtn = Utils.castView(view, R.id.continueBtn, "field 'continueBtn'", IMERedButton.class);
        continueView = view;
        // The fragment keeps this button hidden until a cropped photo has been saved; the handler
        // requires the host to be CustomerRegisterActivity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                ((CustomerRegisterActivity) target.getActivity()).showFragment(R.layout.fragment_previlage_confirm, null);
            }
        });

        view = Utils.findRequiredView(source, R.id.circularImage, "field 'circleImage' and method 'onCameraClick'");
        target.circleImage = Utils.castView(view, R.id.circularImage, "field 'circleImage'", CircleImageView.class);
        circleImageView = view;
        // The circular image, shown after a crop, uses the same handler as the icon, so tapping
        // the photo retakes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                if (target.checkPermissions()) {
                    target.openCamera();
                }
            }
        });

        view = Utils.findRequiredView(source, R.id.txt_skip, "method 'onSkip'");
        skipView = view;
        // Skip goes to the same confirmation layout as Continue.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                ((CustomerRegisterActivity) target.getActivity()).showFragment(R.layout.fragment_previlage_confirm, null);
            }
        });
    }

    @Override
    public void unbind() {
        ProfileSelectionFragment target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clickImage = null;
        target.continueBtn = null;
        target.circleImage = null;

        clickImageView.setOnClickListener(null);
        clickImageView = null;
        continueView.setOnClickListener(null);
        continueView = null;
        circleImageView.setOnClickListener(null);
        circleImageView = null;
        skipView.setOnClickListener(null);
        skipView = null;
    }
}
