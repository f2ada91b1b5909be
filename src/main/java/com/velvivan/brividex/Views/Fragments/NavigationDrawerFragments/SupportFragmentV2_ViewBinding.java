/*
 * Binds SupportFragmentV2's list, search field and no-topic text to views in the given layout;
 * unbind clears them once and throws on a second call.
 */
package com.velvivan.brividex.Views.Fragments.NavigationDrawerFragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.Utils;

public class SupportFragmentV2_ViewBinding implements Unbinder {
  public SupportFragmentV2 target;

  public SupportFragmentV2_ViewBinding(SupportFragmentV2 target, View source) {
    this.target = target;

    target.faqRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.faqRecyclerView, "field 'faqRecyclerView'"), R.id.faqRecyclerView, "field 'faqRecyclerView'", RecyclerView.class);
    target.searchEditText = Utils.castView(Utils.findRequiredView(source, R.id.searchEditText, "field 'searchEditText'"), R.id.searchEditText, "field 'searchEditText'", EditText.class);
    // The field noTopicFoundTxtView is filled from the id noTopicFoundTextView; the quoted text
    // names the field in any lookup or cast error.
    target.noTopicFoundTxtView = Utils.castView(Utils.findRequiredView(source, R.id.noTopicFoundTextView, "field 'noTopicFoundTxtView'"), R.id.noTopicFoundTextView, "field 'noTopicFoundTxtView'", TextView.class);
  }

  @Override
  public void unbind() {
    SupportFragmentV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the watcher and updateFaqList would fail on their view calls, so text
    // changes must not reach the watcher after unbind.
    target.faqRecyclerView = null;
    target.searchEditText = null;
    target.noTopicFoundTxtView = null;
  }
}
