/*
 * Binds MovieDetailFragment's @BindView fields from its layout, casting each view to its declared
 * type and throwing if an id is missing or the type differs. The collapsing toolbar is both a
 * field and a debounced click target. unbind() nulls the fields and removes that listener, and a
 * second call throws.
 */
package com.velvivan.brividex.Views.Fragments.Movies;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.velvivan.brividex.R;

import butterknife.internal.Utils;
import app.ui.click.DebouncedClickListener;

public class MovieDetailFragment_ViewBinding implements Unbinder {
  public MovieDetailFragment target;

  /**
   * Kept only so unbind() can detach the collapsing toolbar's click listener.
   */
  public View viewCollapsingToolbar;

  public MovieDetailFragment_ViewBinding(final MovieDetailFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.appbar, "field 'appBarLayout'");
    target.appBarLayout = Utils.castView(view, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.tab_layout_movie_dates, "field 'tabLayoutMovieDates'");
    target.tabLayoutMovieDates = Utils.castView(view, R.id.tab_layout_movie_dates, "field 'tabLayoutMovieDates'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.layoutMovieDetailsButton_layout, "field 'detailsButtonLayout'");
    target.detailsButtonLayout = Utils.castView(view, R.id.layoutMovieDetailsButton_layout, "field 'detailsButtonLayout'", RelativeLayout.class);
    // One lookup serves both the field and the click handler, so the description names both.
    view = Utils.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout' and method 'onHeaderClick'");
    target.collapsingToolbarLayout = Utils.castView(view, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    viewCollapsingToolbar = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.getClass();
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_hallList, "field 'recyclerView'");
    target.recyclerView = Utils.castView(view, R.id.rv_hallList, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_movie_banner, "field 'ivMovieBanner'");
    target.ivMovieBanner = Utils.castView(view, R.id.iv_movie_banner, "field 'ivMovieBanner'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_movie_name, "field 'tvMovieName'");
    target.tvMovieName = Utils.castView(view, R.id.tv_movie_name, "field 'tvMovieName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_movie_type, "field 'tvMovieType'");
    target.tvMovieType = Utils.castView(view, R.id.tv_movie_type, "field 'tvMovieType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_movie_duration, "field 'tvMovieDuration'");
    target.tvMovieDuration = Utils.castView(view, R.id.tv_movie_duration, "field 'tvMovieDuration'", TextView.class);
    // nestedScrollView is checked for presence and type but not stored in the fragment.
    view = Utils.findRequiredView(source, R.id.nestedScrollView, "field 'nestedScrollView'");
    Utils.castView(view, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_no_show_available, "field 'tvNoShowAvailable'");
    target.tvNoShowAvailable = Utils.castView(view, R.id.tv_no_show_available, "field 'tvNoShowAvailable'", TextView.class);
  }

  @Override
  public void unbind() {
    MovieDetailFragment target = this.target;
    // The null check makes a repeated unbind() throw IllegalStateException instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // tvViewDetail is not cleared here because this binding never set it; the fragment finds it
    // itself.
    target.toolbar = null;
    target.appBarLayout = null;
    target.tabLayoutMovieDates = null;
    target.detailsButtonLayout = null;
    target.collapsingToolbarLayout = null;
    target.recyclerView = null;
    target.ivMovieBanner = null;
    target.tvMovieName = null;
    target.tvMovieType = null;
    target.tvMovieDuration = null;
    target.tvNoShowAvailable = null;

    // Detaching the listener drops the anonymous class's reference to the fragment held by the
    // view.
    viewCollapsingToolbar.setOnClickListener(null);
    viewCollapsingToolbar = null;
  }
}
