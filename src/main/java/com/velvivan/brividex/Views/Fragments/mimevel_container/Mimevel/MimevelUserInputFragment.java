/*
 * Declares a transaction fragment that is also a BaseView and a listener for favourite options,
 * clicks, amount validation, spinner selection and PIN requests. The class adds no members, so the
 * superclass or interface defaults must supply those methods.
 */
package com.velvivan.brividex.Views.Fragments.mimevel_container.Mimevel;

import android.view.View;
import android.widget.AdapterView;

import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2;

import app.base.view.BaseView;
import app.ui.base.TransactionBaseFragment;
import app.ui.recent.FavouriteManager;
import app.brividex.helpers.AmountValidator;

public class MimevelUserInputFragment extends TransactionBaseFragment implements BaseView, FavouriteManager.OptionListener, View.OnClickListener, AmountValidator.Listener, AdapterView.OnItemSelectedListener, TransactionReviewFragmentV2.OnPinRequestListener {
}
