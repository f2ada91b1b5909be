/*
 * Recharge tab fragment whose body declares no members. It takes part in click, radio option,
 * amount validator and favourite option callbacks through the interfaces it implements.
 */
package com.velvivan.brividex.Views.Fragments.MobileRecharge.TabFragment;

import android.view.View;

import app.ui.adapter2.RadioOptionAdapter;
import app.ui.base.BaseFragment;
import app.brividex.helpers.AmountValidator;
import app.ui.recent.FavouriteManager;

public class UTLFragment extends BaseFragment implements View.OnClickListener, RadioOptionAdapter.RadioOptionListener, AmountValidator.Listener, FavouriteManager.OptionListener {

}
