/*
 * Binds the bank list fragment's recycler view, search field and close button, and makes the close
 * button clear the search text. unbind nulls the three fields and detaches the click listener, and
 * can be called only once.
 */
package com.velvivan.brividex.Features.banklink.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class AvailableBankListFragment_ViewBinding implements Unbinder {
  public AvailableBankListFragment target;

  /**
   * Kept so that unbind can remove the click listener from the close button.
   */
  public View buttonCloseView;

  @UiThread
  public AvailableBankListFragment_ViewBinding(AvailableBankListFragment target, View source) {
    this.target = target;
    target.rvAvailableBankList = Utils.castView(Utils.findRequiredView(source, R.id.rv_available_bank_list, "field 'rvAvailableBankList'"), R.id.rv_available_bank_list, "field 'rvAvailableBankList'", RecyclerView.class);
    target.etSearch = Utils.castView(Utils.findRequiredView(source, R.id.et_search_bank, "field 'etSearch'"), R.id.et_search_bank, "field 'etSearch'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.button_close,
        "field 'buttonClose' and method 'onCloseClicked'");
    target.buttonClose = Utils.castView(view, R.id.button_close, "field 'buttonClose'", ImageView.class);
    buttonCloseView = view;
    // DebouncingOnClickListener drops repeated taps that come in quick succession, so one burst
    // runs doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Setting empty text fires the search field's text watchers like any other edit.
        target.etSearch.setText("");

      }
    });
  }

  @Override
  public void unbind() {
    AvailableBankListFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.rvAvailableBankList = null;
    target.etSearch = null;
    target.buttonClose = null;

    // Without this, the button would keep a listener that refers to the fragment after unbinding.
    buttonCloseView.setOnClickListener(null);
    buttonCloseView = null;
  }
}
