/*
 * Fills SelectSourceMoneyFragment's public view fields from its root view in the form ButterKnife
 * uses for a binding class. The constructor looks up each id, fails if any is missing, and casts
 * the RecyclerView and TextView to their types. unbind clears every field, and it can run only
 * once.
 */
package com.velvivan.brividex.Views.Fragments.AddMoney;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.Utils;

public class SelectSourceMoneyFragment_ViewBinding implements Unbinder {
    public SelectSourceMoneyFragment target;

    public SelectSourceMoneyFragment_ViewBinding(SelectSourceMoneyFragment target, View source) {
        this.target = target;

        // findRequiredView fails with an error naming the field when the id is missing, so the
        // layout must contain all five ids.
        target.linkBankAccountView = Utils.findRequiredView(source, R.id.selectSourceLinkBankAccountView, "field 'linkBankAccountView'");
        target.findAndLocateView = Utils.findRequiredView(source, R.id.selectSourceFindAndLocateView, "field 'findAndLocateView'");
        target.npayView = Utils.findRequiredView(source, R.id.selectSourceNPayAccountView, "field 'npayView'");
        // castView checks the found view's type and fails, naming the field, when it does not
        // match the declared class.
        target.bankListRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.suggestedPaySourceRecyclerView, "field 'bankListRecyclerView'"), R.id.suggestedPaySourceRecyclerView, "field 'bankListRecyclerView'", RecyclerView.class);
        target.selectFromBankTxtView = Utils.castView(Utils.findRequiredView(source, R.id.selectFromApprovedBankListTxtView, "field 'selectFromBankTxtView'"), R.id.selectFromApprovedBankListTxtView, "field 'selectFromBankTxtView'", TextView.class);
    }


    @Override
    public void unbind() {
        SelectSourceMoneyFragment target = this.target;
        // A second call throws here because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linkBankAccountView = null;
        target.findAndLocateView = null;
        target.npayView = null;
        target.bankListRecyclerView = null;
        target.selectFromBankTxtView = null;
    }
}
