/*
 * Connects the fragment's annotated fields to views in the inflated layout and routes taps on the
 * four document cards to onViewClicked. The constructor looks up each view by id, fails if one is
 * missing or of the wrong type, and keeps the four card views so unbind can detach their listeners
 * later. unbind can succeed once: it clears the fragment's view fields and the listeners, and a
 * second call throws.
 */
package com.velvivan.brividex.Features.kycV3.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class KYCDcoumentFormFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    public KYCDcoumentFormFragment target;

    /**
     * The four card views are held only so unbind can remove their click listeners.
     */
    public View citizenshipView;

    public View drivingLicenseView;

    public View passportView;

    public View nationalIdCardView;

    /**
     * Runs with source as the root of the inflated layout, which ButterKnife.bind in the
     * fragment's onCreateView supplies.
     */
    public KYCDcoumentFormFragment_ViewBinding(final KYCDcoumentFormFragment target, View source) {
        this.target = target;

        View view;
        // The root layout is only looked up, so a missing view still fails here
        ConstraintLayout rootLayout = Utils.castView(Utils.findRequiredView(source, R.id.root_layout, "field 'rootLayout'"), R.id.root_layout, "field 'rootLayout'", ConstraintLayout.class);
        // findRequiredView throws IllegalStateException naming the field when the id is absent,
        // and castView throws when the view is not a ConstraintLayout.
        view = Utils.findRequiredView(source, R.id.ct_citizenship, "field 'ctCitizenship' and method 'onViewClicked'");
        target.ctCitizenship = Utils.castView(view, R.id.ct_citizenship, "field 'ctCitizenship'", ConstraintLayout.class);
        citizenshipView = view;
        // The debouncing listener drops clicks repeated in quick succession, so a fast double tap
        // starts one capture rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ct_driving_license, "field 'ctDrivingLicense' and method 'onViewClicked'");
        target.ctDrivingLicense = Utils.castView(view, R.id.ct_driving_license, "field 'ctDrivingLicense'", ConstraintLayout.class);
        drivingLicenseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ct_passport, "field 'ctPassport' and method 'onViewClicked'");
        target.ctPassport = Utils.castView(view, R.id.ct_passport, "field 'ctPassport'", ConstraintLayout.class);
        passportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ct_national_id_card, "field 'ctNationalIdCard' and method 'onViewClicked'");
        target.ctNationalIdCard = Utils.castView(view, R.id.ct_national_id_card, "field 'ctNationalIdCard'", ConstraintLayout.class);
        nationalIdCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The image views have no click handling, so they are only looked up and cast.
        target.ivCitizenship = Utils.castView(Utils.findRequiredView(source, R.id.iv_citizenship, "field 'ivCitizenship'"), R.id.iv_citizenship, "field 'ivCitizenship'", ImageView.class);
        target.ivDrivingLicense = Utils.castView(Utils.findRequiredView(source, R.id.iv_driving_license, "field 'ivDrivingLicense'"), R.id.iv_driving_license, "field 'ivDrivingLicense'", ImageView.class);
        target.ivPassport = Utils.castView(Utils.findRequiredView(source, R.id.iv_passport, "field 'ivPassport'"), R.id.iv_passport, "field 'ivPassport'", ImageView.class);
        target.ivNationalIdCard = Utils.castView(Utils.findRequiredView(source, R.id.iv_national_id_card, "field 'ivNationalIdCard'"), R.id.iv_national_id_card, "field 'ivNationalIdCard'", ImageView.class);

    }

    @Override
    public void unbind() {
        // The target is read into a local so the binding can be marked cleared before the
        // fragment's fields are nulled through that local.
        KYCDcoumentFormFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the view fields lets the fragment drop its view hierarchy; the fragment must not
        // use these fields after this.
        target.ctCitizenship = null;
        target.ctDrivingLicense = null;
        target.ctPassport = null;
        target.ctNationalIdCard = null;
        target.ivCitizenship = null;
        target.ivDrivingLicense = null;
        target.ivPassport = null;
        target.ivNationalIdCard = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the fragment.
        citizenshipView.setOnClickListener(null);
        citizenshipView = null;
        drivingLicenseView.setOnClickListener(null);
        drivingLicenseView = null;
        passportView.setOnClickListener(null);
        passportView = null;
        nationalIdCardView.setOnClickListener(null);
        nationalIdCardView = null;

    }
}
