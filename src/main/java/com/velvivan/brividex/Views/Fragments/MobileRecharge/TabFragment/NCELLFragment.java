package com.velvivan.brividex.Views.Fragments.MobileRecharge.TabFragment;

import android.view.View;

import app.core.main.ui.base.BaseAppFragment;
import app.brividex.helpers.AmountValidator;
import app.ui.recent.FavouriteManager;

/**
 * Declares no members of its own besides the three interfaces it implements.
 */
public class NCELLFragment extends BaseAppFragment implements View.OnClickListener, AmountValidator.Listener, FavouriteManager.OptionListener {

}
