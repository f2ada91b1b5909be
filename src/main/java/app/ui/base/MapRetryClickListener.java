/*
 * Dialog retry handler that dismisses the dialog and restarts the parent's location fetch.
 */
package app.ui.base;

import android.content.DialogInterface;

import com.velvivan.brividex.Views.Fragments.MapBasedParentFragment;

import io.reactivex.disposables.Disposable;

public final class MapRetryClickListener implements DialogInterface.OnClickListener {
  public final MapBasedParentFragment fragment;
  
  public MapRetryClickListener(MapBasedParentFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    MapBasedParentFragment fragment = this.fragment;
    dialog.dismiss();
    Disposable locationDisposable = fragment.locationSubscription;
    // A null or disposed subscription means no fetch is running; an active one is left as is, so
    // pressing during a fetch starts nothing new.
    if (locationDisposable == null || locationDisposable.isDisposed())
      fragment.fetchLocation(); 
  }
}
