package com.velvivan.brividex.Features.visaCard.View.Fragment;

import app.ui.base.TransactionBaseFragment;

/**
 * Declares no members of its own. All behaviour comes from TransactionBaseFragment.
 */
public class VisaCardConfirmPinFragment extends TransactionBaseFragment {
}
