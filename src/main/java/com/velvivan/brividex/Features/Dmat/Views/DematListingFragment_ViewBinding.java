/*
 * Connects the demat listing layout to a DematListingFragment: search field, recycler view, close
 * button and error layout. The search layout is looked up and type-checked so that a missing or
 * wrong view fails at bind time, but it is not stored. A debounced click on the close button
 * empties the search field, and that change reaches any text watchers on it, including the one
 * added in onViewCreated. unbind nulls the four stored fields and removes the close listener, and
 * a second call throws.
 */
package com.velvivan.brividex.Features.Dmat.Views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;

public class DematListingFragment_ViewBinding implements Unbinder {


    public DematListingFragment_ViewBinding(final DematListingFragment target, View source) {
        this.target = target;
        target.etSearchInternet = Utils.castView(Utils.findRequiredView(source, R.id.et_search_internet, "field 'etSearchInternet'"), R.id.et_search_internet, "field 'etSearchInternet'", BriviDexEditText.class);
        // The result is discarded, so this line only asserts that search_layout exists and is a
        // RelativeLayout.
        Utils.castView(Utils.findRequiredView(source, R.id.search_layout, "field 'searchLayout'"), R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.internetListingRv, "field 'recyclerView'"), R.id.internetListingRv, "field 'recyclerView'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.button_close, "field 'buttonClose' and method 'onViewClicked'");
        target.buttonClose = Utils.castView(view, R.id.button_close, "field 'buttonClose'", ImageView.class);
        // Kept separately so that unbind can clear the listener after target.buttonClose is
        // nulled.
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View view) {
                 // Setting empty text fires the field's TextWatchers, which is how clearing the
                 // search also updates the listing.
                 target.etSearchInternet.setText("");
              }
            });
        target.llErrorLayout = Utils.castView(Utils.findRequiredView(source, R.id.ll_error_layout, "field 'llErrorLayout'"), R.id.ll_error_layout, "field 'llErrorLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DematListingFragment target = this.target;
        // Guards against a double unbind; the target reference is cleared before the fields so a
        // second call fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearchInternet = null;
        target.recyclerView = null;
        target.buttonClose = null;
        target.llErrorLayout = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }

    public DematListingFragment target;
	public View closeView;
}
