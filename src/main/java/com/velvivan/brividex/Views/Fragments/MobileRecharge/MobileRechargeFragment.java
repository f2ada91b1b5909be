package com.velvivan.brividex.Views.Fragments.MobileRecharge;

import app.base.view.BaseView;
import app.ui.base.TransactionBaseFragment;

/**
 * Declares no members of its own; its behaviour comes from TransactionBaseFragment.
 */
public class MobileRechargeFragment extends TransactionBaseFragment  implements BaseView {
}
