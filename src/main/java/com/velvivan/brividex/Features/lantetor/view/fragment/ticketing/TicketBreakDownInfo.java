/*
 * Fragment with an empty constructor, an empty onTransactionReady and a click handler that ignores
 * every click, adding no behavior beyond TransactionBaseFragment.
 */
package com.velvivan.brividex.Features.lantetor.view.fragment.ticketing;

import android.view.View;

import app.ui.base.TransactionBaseFragment;

public class TicketBreakDownInfo extends TransactionBaseFragment implements View.OnClickListener{


    public TicketBreakDownInfo() {
    }

    @Override
    public void onTransactionReady() {
    }

    @Override
    public void onClick(View v) {
    }

}
