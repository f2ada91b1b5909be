/*
 * Binds the search field, list, close button and error layout of the provider listing screen to an
 * InternetListingFragment, and makes the close button clear the search text. The constructor fills
 * the fields. unbind nulls them and removes the click listener through the stored buttonCloseView.
 */
package com.velvivan.brividex.Views.Fragments.Internet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InternetListingFragment_ViewBinding implements Unbinder {
    public InternetListingFragment target;
    /**
     * Kept only so unbind can detach the click listener. Without it the button would keep a
     * listener that refers to the target.
     */
    public View buttonCloseView;

    public InternetListingFragment_ViewBinding(final InternetListingFragment target, View source) {
        this.target = target;

        target.etSearchInternet = Utils.castView(Utils.findRequiredView(source, R.id.et_search_internet, "field 'etSearchInternet'"), R.id.et_search_internet, "field 'etSearchInternet'", BriviDexEditText.class);
        RelativeLayout searchLayout = Utils.castView(Utils.findRequiredView(source, R.id.search_layout, "field 'searchLayout'"), R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.internetListingRv, "field 'recyclerView'"), R.id.internetListingRv, "field 'recyclerView'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.button_close, "field 'buttonClose' and method 'onViewClicked'");
        target.buttonClose = Utils.castView(view, R.id.button_close, "field 'buttonClose'", ImageView.class);
        buttonCloseView = view;
        // DebouncingOnClickListener ignores clicks that arrive right after one it has handled, so
        // a double tap clears the text once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                // Setting empty text fires any TextWatcher on the field, such as the
                // SearchTextWatcher added in onViewCreated.
                target.etSearchInternet.setText("");
            }
        });
        target.llErrorLayout = Utils.castView(Utils.findRequiredView(source, R.id.ll_error_layout, "field 'llErrorLayout'"), R.id.ll_error_layout, "field 'llErrorLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        InternetListingFragment target = this.target;
        // A second unbind throws here, before buttonCloseView, which is already null by then,
        // would be used.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearchInternet = null;
        target.recyclerView = null;
        target.buttonClose = null;
        target.llErrorLayout = null;

        buttonCloseView.setOnClickListener(null);
        buttonCloseView = null;
    }
}
