/*
 * Binds the invoice screen's five views by id from source: two TextView buttons, one
 * NunitoRegularTextView and two TextViews. findRequiredView throws IllegalStateException when an
 * id is missing, and castView throws when the view has another type, so the layout must contain
 * all five. unbind nulls every field and can run only once.
 */
package com.velvivan.brividex.Views.Fragments.Movies;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoRegularTextView;

public class MovieInvoiceFragment_ViewBinding implements Unbinder{
    public MovieInvoiceFragment target;

    public MovieInvoiceFragment_ViewBinding(MovieInvoiceFragment target, View source) {
        this.target = target;

        target.btnView = Utils.castView(Utils.findRequiredView(source, R.id.btn_view_invoice, "field 'btnView'"), R.id.btn_view_invoice, "field 'btnView'", TextView.class);
        target.btnDownload = Utils.castView(Utils.findRequiredView(source, R.id.btn_download_ticket, "field 'btnDownload'"), R.id.btn_download_ticket, "field 'btnDownload'", TextView.class);
        target.tvDescription = Utils.castView(Utils.findRequiredView(source, R.id.tv_description, "field 'tvDescription'"), R.id.tv_description, "field 'tvDescription'", NunitoRegularTextView.class);
        target.tvTranDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_tranDate, "field 'tvTranDate'"), R.id.tv_tranDate, "field 'tvTranDate'", TextView.class);
        target.tvTranId = Utils.castView(Utils.findRequiredView(source, R.id.tv_tranId, "field 'tvTranId'"), R.id.tv_tranId, "field 'tvTranId'", TextView.class);
    }

    @Override
    public void unbind() {
        MovieInvoiceFragment target = this.target;
        // target is nulled on the first unbind, so any later call throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnView = null;
        target.btnDownload = null;
        target.tvDescription = null;
        target.tvTranDate = null;
        target.tvTranId = null;
    }
}
