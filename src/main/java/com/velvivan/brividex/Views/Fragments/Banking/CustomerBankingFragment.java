/*
 * Declares an abstract base fragment that also acts as a BaseView, adding no members.
 */
package com.velvivan.brividex.Views.Fragments.Banking;

import app.base.view.BaseView;
import app.ui.base.BaseIMEFragment;

public abstract class CustomerBankingFragment extends BaseIMEFragment implements BaseView {

}
