/*
 * Selection handler that behaves the same as SearchResultDelegate: it forwards the chosen item to
 * the fragment's itemListener, then presses back on the activity. When itemListener is null the
 * selection is ignored.
 */
package app.ui.base;

import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;

import app.ui.adapter2.GenericSearchAdapter;

public final class SearchResultListener implements GenericSearchAdapter.SearchSelectionListener {
  public final GenericSearchListFragment fragment;
  
  public SearchResultListener(GenericSearchListFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public final void onSelect(GenericSearchModel model) {
    GenericSearchListFragment fragment = this.fragment;
    GenericSearchListFragment.ItemSelectListener selectionCallback = fragment.itemListener;
    if (selectionCallback != null) {
      selectionCallback.onItemSelected(model);
      // The back press runs only after the listener has been given the model.
      fragment.getActivity().onBackPressed();
    } 
  }
}
