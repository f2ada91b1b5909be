/*
 * Extends the transaction screen's view binding with the movie home screen's toolbar and title
 * fields. Construction binds the parent's views first, and unbind clears this class's fields
 * before handing over to the parent's unbind.
 */
package com.velvivan.brividex.Views.Activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.velvivan.brividex.R;

import butterknife.internal.Utils;

public class MovieHomeActivity_ViewBinding extends TransactionWithLaterPinRequestActivity_ViewBinding {
  /**
   * A reference separate from the parent's target, so this class can detect its own repeated
   * unbind.
   */
  public MovieHomeActivity movieHomeActivity;

  public MovieHomeActivity_ViewBinding(MovieHomeActivity target, View source) {
    super(target, source);

    this.movieHomeActivity = target;

    target.toolbarTitleTxtView = Utils.castView(Utils.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitleTxtView'"), R.id.toolbarTitle, "field 'toolbarTitleTxtView'", TextView.class);
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.mainGenericToolbar, "field 'toolbar'"), R.id.mainGenericToolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    MovieHomeActivity target = movieHomeActivity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    movieHomeActivity = null;

    target.toolbarTitleTxtView = null;
    target.toolbar = null;

    // The parent's bindings are cleared last, after this class's fields.
    super.unbind();
  }
}
