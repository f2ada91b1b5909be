package com.velvivan.brividex.Features.visaCard.View.Fragment;

import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.AmountValidator;

/**
 * Has no behaviour of its own: the callbacks its supertypes require are empty.
 */
public class VisaCardSetPinFragment extends TransactionBaseFragment implements AmountValidator.Listener {
    @Override
    public void onTransactionReady() {
    }

    @Override
    public void onAllValid() {
    }

    @Override
    public void onInvalid() {
    }
}
