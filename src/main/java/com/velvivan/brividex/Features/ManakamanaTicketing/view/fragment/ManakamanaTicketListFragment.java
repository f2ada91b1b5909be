package com.velvivan.brividex.Features.ManakamanaTicketing.view.fragment;

import app.ui.base.TransactionBaseFragment;

/**
 * Adds no fields or behaviour beyond the base fragment.
 */
public class ManakamanaTicketListFragment extends TransactionBaseFragment {
}
