/*
 * Recharge tab fragment whose body declares no members; it implements click, amount validator and
 * favourite option listeners.
 */
package com.velvivan.brividex.Views.Fragments.MobileRecharge.TabFragment;

import android.view.View;

import app.ui.base.BaseFragment;
import app.brividex.helpers.AmountValidator;
import app.ui.recent.FavouriteManager;

public class NCELLFragment extends BaseFragment implements View.OnClickListener, AmountValidator.Listener, FavouriteManager.OptionListener {

}
