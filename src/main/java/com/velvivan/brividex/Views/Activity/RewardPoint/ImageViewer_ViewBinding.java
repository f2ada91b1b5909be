/*
 * Binds ImageViewer's indicator TextView from a source view, as a required view cast to TextView,
 * and clears it again on unbind. A second unbind finds the target already null and throws
 * IllegalStateException.
 */
package com.velvivan.brividex.Views.Activity.RewardPoint;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.Utils;

public class ImageViewer_ViewBinding implements Unbinder {
	public ImageViewer target;

	public ImageViewer_ViewBinding(ImageViewer target, View source) {
		this.target = target;
		target.tvIndicator = Utils.castView(Utils.findRequiredView(source, R.id.tv_indicator, "field 'tvIndicator'"), R.id.tv_indicator, "field 'tvIndicator'", TextView.class);
	}

	@Override
	public void unbind() {
		ImageViewer boundTarget = this.target;
		if (boundTarget == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;
		boundTarget.tvIndicator = null;
	}
}
