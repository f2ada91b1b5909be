package com.velvivan.brividex.Features.visaCard.View.Fragment;

import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.AmountValidator;

/**
 * Declares no members of its own. It is typed as an AmountValidator.Listener through its
 * superclass hierarchy.
 */
public class VisaCardSetPinFragment extends TransactionBaseFragment implements AmountValidator.Listener {
}
