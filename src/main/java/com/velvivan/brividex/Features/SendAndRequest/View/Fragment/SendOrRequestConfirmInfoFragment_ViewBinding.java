/*
 * Connects a confirmation fragment to its inflated layout. The constructor looks up each required
 * view by id and checks its type. It stores the image and contact-number views on the fragment and
 * attaches debounced click listeners: tv_ok and tv_no both forward to the fragment's onClicked,
 * and root gets a listener that does nothing. The constructor must run on the inflated view before
 * the fragment reads ivImage or tvContactNumber. unbind can succeed only once after that, because
 * it nulls the target and throws on a second call.
 */
package com.velvivan.brividex.Features.SendAndRequest.View.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SendOrRequestConfirmInfoFragment_ViewBinding implements Unbinder {
    /**
     * Fragment receiving the bindings; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    public SendOrRequestConfirmInfoFragment target;
    /**
     * Kept only so unbind can detach the listener that was attached to this view.
     */
    public View tvOkView;
    public View tvNoView;
    public View rootView;

    public SendOrRequestConfirmInfoFragment_ViewBinding(final SendOrRequestConfirmInfoFragment sendOrRequestConfirmInfoFragment, View view) {
        this.target = sendOrRequestConfirmInfoFragment;
        View tvOk = Utils.findRequiredView(view, R.id.tv_ok, "field 'tvRecent' and method 'onClicked'");
        // The cast result is discarded; the call only verifies that the view is a TextView before
        // it is kept.
        Utils.castView(tvOk, R.id.tv_ok, "field 'tvRecent'", TextView.class);
        this.tvOkView = tvOk;
        tvOk.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                sendOrRequestConfirmInfoFragment.onClicked(view2);
            }
        });
        View tvNo = Utils.findRequiredView(view, R.id.tv_no, "field 'tvEditInfo' and method 'onClicked'");
        Utils.castView(tvNo, R.id.tv_no, "field 'tvEditInfo'", TextView.class);
        this.tvNoView = tvNo;
        tvNo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                sendOrRequestConfirmInfoFragment.onClicked(view2);
            }
        });
        sendOrRequestConfirmInfoFragment.ivImage = Utils.castView(Utils.findRequiredView(view, R.id.iv_image, "field 'ivImage'"), R.id.iv_image, "field 'ivImage'", ImageView.class);
        sendOrRequestConfirmInfoFragment.tvContactNumber = Utils.castView(Utils.findRequiredView(view, R.id.tv_contactNumber, "field 'tvContactNumber'"), R.id.tv_contactNumber, "field 'tvContactNumber'", TextView.class);
        // tv_desc must exist and be a TextView, but it is not stored on the fragment, so only its
        // presence and type are enforced.
        Utils.castView(Utils.findRequiredView(view, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'", TextView.class);
        View root = Utils.findRequiredView(view, R.id.root, "method 'onRootClicked'");
        this.rootView = root;
        // Setting any listener makes the root clickable, so taps on empty areas stop here instead
        // of reaching views underneath.
        root.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // Root clicks are consumed without any action.
            }
        });
    }

    @Override
    public void unbind() {
        SendOrRequestConfirmInfoFragment sendOrRequestConfirmInfoFragment = this.target;
        // A second unbind finds target already null and throws instead of doing nothing.
        if (sendOrRequestConfirmInfoFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        sendOrRequestConfirmInfoFragment.ivImage = null;
        sendOrRequestConfirmInfoFragment.tvContactNumber = null;
        // Each listener is removed before its reference is dropped, so the view no longer holds an
        // anonymous listener that captures the fragment.
        this.tvOkView.setOnClickListener(null);
        this.tvOkView = null;
        this.tvNoView.setOnClickListener(null);
        this.tvNoView = null;
        this.rootView.setOnClickListener(null);
        this.rootView = null;
    }
}
