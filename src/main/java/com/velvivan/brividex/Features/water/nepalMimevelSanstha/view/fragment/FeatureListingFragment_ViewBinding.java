/*
 * Finds the fragment's views and casts them into its public fields, wires the close button to
 * empty the search field, and undoes all of this in unbind. Every lookup is required, so the
 * layout must contain all eight ids. These include error_image and tv_error_text, which are
 * checked and cast but stored nowhere. The close button's view is also kept in buttonCloseView so
 * that unbind can remove its click listener.
 */
package com.velvivan.brividex.Features.water.nepalMimevelSanstha.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;

public class FeatureListingFragment_ViewBinding implements Unbinder {
  public FeatureListingFragment target;

  /**
   * Held apart from target.buttonClose because unbind nulls the target's fields before it detaches
   * the listener.
   */
  public View buttonCloseView;

  public FeatureListingFragment_ViewBinding(final FeatureListingFragment target, View source) {
    this.target = target;

    target.etSearchFeature = Utils.castView(Utils.findRequiredView(source, R.id.et_search_feature, "field 'etSearchFeature'"), R.id.et_search_feature, "field 'etSearchFeature'", BriviDexEditText.class);
    target.searchLayout = Utils.castView(Utils.findRequiredView(source, R.id.search_layout, "field 'searchLayout'"), R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.featureListingRv, "field 'recyclerView'"), R.id.featureListingRv, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.button_close, "field 'buttonClose' and method 'onViewClicked'");
    target.buttonClose = Utils.castView(view, R.id.button_close, "field 'buttonClose'", ImageView.class);
    buttonCloseView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Clear edit text on click
        target.etSearchFeature.setText("");
      }
    });
    target.llErrorLayout = Utils.castView(Utils.findRequiredView(source, R.id.ll_error_layout, "field 'llErrorLayout'"), R.id.ll_error_layout, "field 'llErrorLayout'", LinearLayout.class);
    target.tvFeatureTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_feature_title, "field 'tvFeatureTitle'"), R.id.tv_feature_title, "field 'tvFeatureTitle'", TextView.class);
    Utils.castView(Utils.findRequiredView(source, R.id.error_image, "field 'errorImage'"), R.id.error_image, "field 'errorImage'", ImageView.class);
    Utils.castView(Utils.findRequiredView(source, R.id.tv_error_text, "field 'tvErrorText'"), R.id.tv_error_text, "field 'tvErrorText'", TextView.class);
  }

  @Override
  public void unbind() {
    FeatureListingFragment target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchFeature = null;
    target.searchLayout = null;
    target.recyclerView = null;
    target.buttonClose = null;
    target.llErrorLayout = null;
    target.tvFeatureTitle = null;
    // The anonymous listener captures target, so detaching it stops the view from keeping the
    // fragment reachable.
    buttonCloseView.setOnClickListener(null);
    buttonCloseView = null;
  }
}
