/*
 * Runnable that applies a search query to the filter of the fragment's full-list adapter.
 * allItemAdapter must be set before it runs.
 */
package app.ui.base;

import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;

import app.ui.adapter2.GenericSearchAdapter;

public class SearchFilterTask implements Runnable {
  public final GenericSearchListFragment fragment;
  
  public final CharSequence query;
  
  public SearchFilterTask(GenericSearchListFragment fragment, CharSequence query) {
    this.fragment = fragment;
    this.query = query;
  }
  
  @Override
  public void run() {
    GenericSearchAdapter adapter = this.fragment.allItemAdapter;
    // Filter.filter works off the UI thread and publishes results back on it, so run returns
    // before the list changes.
    adapter.getFilter().filter(this.query);
  }
}
