/*
 * Binds FragmentFeatureSearch's views from its layout and wires the close button to clear the
 * search text through a debouncing click listener. Any required view that is missing or of another
 * type makes the constructor throw. The error image and the no-data title and description are only
 * checked, not stored. unbind nulls the fields and removes the close listener, and a second call
 * throws.
 */
package com.velvivan.brividex.Features.home.featureSearch.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;

public class FragmentFeatureSearch_ViewBinding implements Unbinder {
  public FragmentFeatureSearch target;

  /**
   * Kept so unbind can remove the click listener after the fragment's own buttonClose field is
   * cleared.
   */
  public View buttonCloseView;

  public FragmentFeatureSearch_ViewBinding(final FragmentFeatureSearch target, View source) {
    this.target = target;

    target.searchView = Utils.castView(Utils.findRequiredView(source, R.id.search_view, "field 'searchView'"), R.id.search_view, "field 'searchView'", BriviDexEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.button_close, "field 'buttonClose' and method 'onViewClicked'");
    target.buttonClose = Utils.castView(view, R.id.button_close, "field 'buttonClose'", ImageView.class);
    buttonCloseView = view;
    // The debouncing listener drops rapid repeat taps; setting empty text goes through the edit
    // text's change listeners just as typing does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchView.setText("");
      }
    });
    target.ivBack = Utils.castView(Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rvFeatureList = Utils.castView(Utils.findRequiredView(source, R.id.rv_feature_list, "field 'rvFeatureList'"), R.id.rv_feature_list, "field 'rvFeatureList'", RecyclerView.class);
    // These three views are only verified, so a layout lacking the error state fails at bind time.
    Utils.castView(Utils.findRequiredView(source, R.id.iv_error_image, "field 'ivErrorImage'"), R.id.iv_error_image, "field 'ivErrorImage'", ImageView.class);
    Utils.castView(Utils.findRequiredView(source, R.id.tv_no_data_found_title, "field 'tvNoDataFoundTitle'"), R.id.tv_no_data_found_title, "field 'tvNoDataFoundTitle'", TextView.class);
    Utils.castView(Utils.findRequiredView(source, R.id.tv_no_data_found_desc, "field 'tvNoDataFoundDesc'"), R.id.tv_no_data_found_desc, "field 'tvNoDataFoundDesc'", TextView.class);
    target.llNoData = Utils.castView(Utils.findRequiredView(source, R.id.ll_no_data, "field 'llNoData'"), R.id.ll_no_data, "field 'llNoData'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FragmentFeatureSearch target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind throws rather than running twice.
    this.target = null;

    target.searchView = null;
    target.buttonClose = null;
    target.ivBack = null;
    target.rvFeatureList = null;
    target.llNoData = null;

    // Removing the listener drops the anonymous class's hold on the fragment.
    buttonCloseView.setOnClickListener(null);
    buttonCloseView = null;
  }
}
