package com.velvivan.brividex.Features.visaCard.View.Fragment;

import app.ui.base.TransactionBaseFragment;

/**
 * Has no behaviour of its own: the callbacks its supertypes require are empty.
 */
public class VisaCardConfirmPinFragment extends TransactionBaseFragment {
    @Override
    public void onTransactionReady() {
    }
}
