/*
 * Looks up each required view by id, casts it to the field's declared type and stores it on the
 * fragment; unbind nulls the same fields.
 */
package com.velvivan.brividex.Features.newqr;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoRegularTextView;

import butterknife.internal.Utils;

/**
 * Binds five views of the search screen. It registers no listeners, because NewSearchFragment sets
 * its own click and editor listeners in onViewCreated.
 */
public class NewSearchFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null so a second call can be detected.
   */
  public NewSearchFragment target;


  public NewSearchFragment_ViewBinding(NewSearchFragment target, View source) {
    this.target = target;

    // findRequiredView fails when the id is not in source, and castView fails when the view is not
    // a NunitoRegularTextView; the quoted field name appears only in those error messages.
    target.searchTextView = Utils.castView(Utils.findRequiredView(source, R.id.searchTextView, "field 'searchTextView'"), R.id.searchTextView, "field 'searchTextView'", NunitoRegularTextView.class);
    target.searchEditText = Utils.castView(Utils.findRequiredView(source, R.id.searchEditText, "field 'searchEditText'"), R.id.searchEditText, "field 'searchEditText'", EditText.class);
    target.searchRecycleView = Utils.castView(Utils.findRequiredView(source, R.id.searchRecycleView, "field 'searchRecycleView'"), R.id.searchRecycleView, "field 'searchRecycleView'", RecyclerView.class);
    target.noHistoryLinearLayout = Utils.castView(Utils.findRequiredView(source, R.id.noHistoryLinearLayout, "field 'noHistoryLinearLayout'"), R.id.noHistoryLinearLayout, "field 'noHistoryLinearLayout'", LinearLayout.class);
    target.searchResultMessage = Utils.castView(Utils.findRequiredView(source, R.id.searchResultMessage, "field 'searchResultMessage'"), R.id.searchResultMessage, "field 'searchResultMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    NewSearchFragment fragment = target;
    // Calling unbind twice throws IllegalStateException rather than clearing the fields again.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    // Nulling the fields keeps the fragment from holding views after its view is destroyed; any
    // access to them before rebinding throws NullPointerException.
    fragment.searchTextView = null;
    fragment.searchEditText = null;
    fragment.searchRecycleView = null;
    fragment.noHistoryLinearLayout = null;
    fragment.searchResultMessage = null;
  }
}
