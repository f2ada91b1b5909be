/*
 * Binds IncomeDetailFragment's recycler view and fab, and sends taps on the fab and the close icon
 * to the fragment's onViewClicked through debouncing listeners, so rapid repeats are dropped. The
 * constructor throws IllegalStateException if any of these ids is missing from source or has the
 * wrong type. unbind clears the fragment fields and detaches both listeners, and it can run only
 * once per binding.
 */
package com.velvivan.brividex.Features.kycV3.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

public class IncomeDetailFragment_ViewBinding implements Unbinder {
  public IncomeDetailFragment target;

  public View fabView;

  public View closeView;

  public IncomeDetailFragment_ViewBinding(final IncomeDetailFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", CustomFloatingButton.class);
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    IncomeDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.fab = null;

    // Detaching the listeners drops the anonymous listeners' references to the fragment, and
    // nulling the view fields releases the views.
    fabView.setOnClickListener(null);
    fabView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
