/*
 * Text watcher for the search field that sends each change to the fragment through
 * GenericSearchListFragment.postSearchText. Typing hides the recent-items list and its header.
 * Clearing the field posts an empty query and, outside the DMAT and DEFAULT modules, shows the
 * recent list again.
 */
package app.ui.base;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;

import app.brividex.helpers.TransactionConstants.Module;

public class SearchTextWatcher implements TextWatcher {
  public final GenericSearchListFragment fragment;
  
  public SearchTextWatcher(GenericSearchListFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public void afterTextChanged(Editable s) {}
  
  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
  
  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Only onTextChanged acts; length 0 covers the case of deleting the last character.
    if (s.toString().length() <= 0) {
      // moduleType must be non-null, since equals is called on it.
      if (this.fragment.moduleType.equals(Module.DMAT) || this.fragment.moduleType.equals(Module.DEFAULT)) {
        GenericSearchListFragment.postSearchText(this.fragment, "");
      } else {
        this.fragment.recentItemRv.setVisibility(View.VISIBLE);
        this.fragment.recentItemHeader.setVisibility(View.VISIBLE);
        GenericSearchListFragment.postSearchText(this.fragment, "");
      } 
    } else {
      this.fragment.recentItemRv.setVisibility(View.GONE);
      this.fragment.recentItemHeader.setVisibility(View.GONE);
      GenericSearchListFragment.postSearchText(this.fragment, s);
    } 
  }
}
