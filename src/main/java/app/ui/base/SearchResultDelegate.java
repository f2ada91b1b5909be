/*
 * Adapter selection handler that passes the picked search item to the fragment's itemListener and
 * then closes the screen through the activity's back press. With no listener set, a selection does
 * nothing and the screen stays open.
 */
package app.ui.base;

import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;

import app.ui.adapter2.GenericSearchAdapter;

public final class SearchResultDelegate implements GenericSearchAdapter.SearchSelectionListener {
  public final GenericSearchListFragment fragment;
  
  public SearchResultDelegate(GenericSearchListFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public final void onSelect(GenericSearchModel model) {
    GenericSearchListFragment fragment = this.fragment;
    GenericSearchListFragment.ItemSelectListener selectionCallback = fragment.itemListener;
    // Both the callback and the back press depend on this check.
    if (selectionCallback != null) {
      selectionCallback.onItemSelected(model);
      fragment.getActivity().onBackPressed();
    } 
  }
}
