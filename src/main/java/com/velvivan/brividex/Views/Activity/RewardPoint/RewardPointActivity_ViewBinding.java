/*
 * Extends the parent activity's binding. The super constructor binds the inherited views first,
 * and then this class binds mainGenericToolbar into RewardPointActivity.toolbar as a required
 * Toolbar. unbind clears its own target and toolbar before calling super.unbind. A second call
 * finds target6 null and throws IllegalStateException.
 */
package com.velvivan.brividex.Views.Activity.RewardPoint;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.TransactionWithLaterPinRequestActivity_ViewBinding;

import butterknife.internal.Utils;

public class RewardPointActivity_ViewBinding extends TransactionWithLaterPinRequestActivity_ViewBinding {
	public RewardPointActivity target6;

	public RewardPointActivity_ViewBinding(RewardPointActivity target, View source) {
		super(target, source);
		this.target6 = target;

		// findRequiredView fails when toolbarTitle is absent from the layout, so that view is
		// required here even though nothing on the target is set from it.
		TextView view1 = Utils.castView(Utils.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitleTxtView'"), R.id.toolbarTitle, "field 'toolbarTitleTxtView'", TextView.class);

		target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.mainGenericToolbar, "field 'toolbar'"), R.id.mainGenericToolbar, "field 'toolbar'", Toolbar.class);
	}

	@Override
	public void unbind() {
		RewardPointActivity boundTarget = this.target6;
		if (boundTarget == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target6 = null;
		boundTarget.toolbar = null;
		super.unbind();
	}
}
