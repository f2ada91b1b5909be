/*
 * Reacts only in onTextChanged, passing each new query to GenericSearchListFragment.postSearchText
 * and toggling the recent-items list and its header. Typing hides the recent items. Clearing the
 * box shows them again, except in the DMAT and DEFAULT modules, where their visibility is left as
 * it was.
 */
package app.ui.base;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;

import app.brividex.helpers.TransactionConstants.Module;

public class SearchTextWatcher implements TextWatcher {
  public final GenericSearchListFragment fragment;
  
  public SearchTextWatcher(GenericSearchListFragment paramGenericSearchListFragment) {
    this.fragment = paramGenericSearchListFragment;
  }
  
  @Override
  public void afterTextChanged(Editable paramEditable) {}
  
  @Override
  public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {}
  
  @Override
  public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {
    if (paramCharSequence.toString().length() <= 0) {
      // An empty query is still posted in both branches; only the recent-items visibility differs
      // between modules.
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
      GenericSearchListFragment.postSearchText(this.fragment, paramCharSequence);
    } 
  }
}
