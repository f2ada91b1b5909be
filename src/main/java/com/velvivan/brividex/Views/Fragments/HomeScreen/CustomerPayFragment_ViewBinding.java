/*
 * Wires the customer-pay screen's layout into a CustomerPayFragment. The constructor finds each
 * required view by id in the given source view and type-checks most of them. It stores 22 of them
 * in the fragment's fields, while five are found only to prove they exist. unbind() reverses this
 * by nulling the same 22 fields and dropping the link to the fragment. The constructor runs first,
 * and unbind() afterwards at most once, since a second call throws.
 */
package com.velvivan.brividex.Views.Fragments.HomeScreen;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.Utils;

/**
 * Binds the views of a CustomerPayFragment to its fields from the source view. unbind() releases them
 * and may run only once per binding.
 */
public class CustomerPayFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind(). A null here is how unbind() tells that the
     * bindings have already been released.
     */
    public CustomerPayFragment target;

    /**
     * Each findRequiredView throws if the id is absent from source, and each castView throws if
     * the view is not of the named class, so binding stops at the first bad view. this.target is
     * set before any lookup, and fields assigned before a failure stay set. The quoted 'field ...'
     * text only labels the error message.
     */
    public CustomerPayFragment_ViewBinding(CustomerPayFragment target, View source) {
        this.target = target;

        // Looked up only so that a missing view fails the binding
        TextView tvBalanceTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_balance_title, "field 'tvBalanceTitle'"), R.id.tv_balance_title, "field 'tvBalanceTitle'", TextView.class);
        // tvBankDeposit, tvWithdrawMoney, rvFav and addFavWithValue are also held only in locals
        // and never reach the target, so unbind() has nothing to clear for them.
        TextView tvBankDeposit = Utils.castView(Utils.findRequiredView(source, R.id.tv_bank_deposit, "field 'tvBankDeposit'"), R.id.tv_bank_deposit, "field 'tvBankDeposit'", TextView.class);
        TextView tvWithdrawMoney = Utils.castView(Utils.findRequiredView(source, R.id.tv_withdraw_money, "field 'tvWithdrawMoney'"), R.id.tv_withdraw_money, "field 'tvWithdrawMoney'", TextView.class);
        target.ivFav = Utils.castView(Utils.findRequiredView(source, R.id.iv_fav, "field 'ivFav'"), R.id.iv_fav, "field 'ivFav'", ImageView.class);
        RecyclerView rvFav = Utils.castView(Utils.findRequiredView(source, R.id.rv_fav, "field 'rvFav'"), R.id.rv_fav, "field 'rvFav'", RecyclerView.class);
        target.outerRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.customerPayOuterDynamicMenu, "field 'outerRecyclerView'"), R.id.customerPayOuterDynamicMenu, "field 'outerRecyclerView'", RecyclerView.class);
        // sendMoneyView, like kycMessageContainerView and kycMessageCloseView below, is kept as a
        // plain View without a cast, so a view of any type under this id is accepted.
        target.sendMoneyView = Utils.findRequiredView(source, R.id.sendMoneyView, "field 'sendMoneyView'");
        target.ivAddMoney = Utils.castView(Utils.findRequiredView(source, R.id.iv_add_money, "field 'ivAddMoney'"), R.id.iv_add_money, "field 'ivAddMoney'", ImageView.class);
        target.ivWithdrawMoney = Utils.castView(Utils.findRequiredView(source, R.id.iv_withdraw_money, "field 'ivWithdrawMoney'"), R.id.iv_withdraw_money, "field 'ivWithdrawMoney'", ImageView.class);
        // The view found under iv_upgrade_supperwallet must be a RelativeLayout or a subclass of
        // it, or castView throws.
        target.rlUpgradeSupperWallet = Utils.castView(Utils.findRequiredView(source, R.id.iv_upgrade_supperwallet, "field 'rlUpgradeSupperWallet'"), R.id.iv_upgrade_supperwallet, "field 'rlUpgradeSupperWallet'", RelativeLayout.class);
        target.ivBankDeposit = Utils.castView(Utils.findRequiredView(source, R.id.iv_bank_deposit, "field 'ivBankDeposit'"), R.id.iv_bank_deposit, "field 'ivBankDeposit'", ImageView.class);
        target.tvBalanceAmt = Utils.castView(Utils.findRequiredView(source, R.id.tv_balance_amt, "field 'tvBalanceAmt'"), R.id.tv_balance_amt, "field 'tvBalanceAmt'", TextView.class);
        target.tvInterestAmt = Utils.castView(Utils.findRequiredView(source, R.id.tv_interest_amt, "field 'tvInterestAmt'"), R.id.tv_interest_amt, "field 'tvInterestAmt'", TextView.class);
        // Balance and interest each use two TextViews: tv_balance_amt is paired with
        // tv_balance_decimal_amount, and tv_interest_amt with tv_interest_decimal_amount.
        target.tvDecimalBalanceAmt = Utils.castView(Utils.findRequiredView(source, R.id.tv_balance_decimal_amount, "field 'tvDecimalBalanceAmt'"), R.id.tv_balance_decimal_amount, "field 'tvDecimalBalanceAmt'", TextView.class);
        target.tvDecimalInterestAmt = Utils.castView(Utils.findRequiredView(source, R.id.tv_interest_decimal_amount, "field 'tvDecimalInterestAmt'"), R.id.tv_interest_decimal_amount, "field 'tvDecimalInterestAmt'", TextView.class);
        target.ivBalanceShowHide = Utils.castView(Utils.findRequiredView(source, R.id.iv_balance_show_hide, "field 'ivBalanceShowHide'"), R.id.iv_balance_show_hide, "field 'ivBalanceShowHide'", ImageView.class);
        target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.clInterestLayout = Utils.castView(Utils.findRequiredView(source, R.id.cl_interest_layout, "field 'clInterestLayout'"), R.id.cl_interest_layout, "field 'clInterestLayout'", ConstraintLayout.class);
        target.nestedScrollView = Utils.castView(Utils.findRequiredView(source, R.id.nestedScrollView, "field 'nestedScrollView'"), R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.kycMessageContainerView = Utils.findRequiredView(source, R.id.kycMessageContainerView, "field 'kycMessageContainerView'");
        target.kycMessageCloseView = Utils.findRequiredView(source, R.id.kycMessageCloseView, "field 'kycMessageCloseView'");
        // Field names and ids differ here: kycCallLayout comes from callLayout and kycUpdateLayout
        // from updateLayout. Renaming either layout id means editing these lookups.
        target.kycCallLayout = Utils.castView(Utils.findRequiredView(source, R.id.callLayout, "field 'kycCallLayout'"), R.id.callLayout, "field 'kycCallLayout'", RelativeLayout.class);
        target.kycUpdateLayout = Utils.castView(Utils.findRequiredView(source, R.id.updateLayout, "field 'kycUpdateLayout'"), R.id.updateLayout, "field 'kycUpdateLayout'", RelativeLayout.class);
        target.kycUpdateTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_kycUpdateTitle, "field 'kycUpdateTitle'"), R.id.tv_kycUpdateTitle, "field 'kycUpdateTitle'", TextView.class);
        target.kycUpdateDesc = Utils.castView(Utils.findRequiredView(source, R.id.tv_kycUpdateDesc, "field 'kycUpdateDesc'"), R.id.tv_kycUpdateDesc, "field 'kycUpdateDesc'", TextView.class);
        target.addFav = Utils.castView(Utils.findRequiredView(source, R.id.cl_addFavLayout, "field 'addFav'"), R.id.cl_addFavLayout, "field 'addFav'", ConstraintLayout.class);
        ConstraintLayout addFavWithValue = Utils.castView(Utils.findRequiredView(source, R.id.cl_addFavWithValue, "field 'addFavWithValue'"), R.id.cl_addFavWithValue, "field 'addFavWithValue'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        // target is read into a local and the field is nulled before anything is cleared. A repeat
        // call therefore meets null and throws instead of clearing twice.
        CustomerPayFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The 22 fields cleared here are exactly those the constructor assigned. Any new target
        // assignment there needs a matching null here, or the fragment keeps that view after
        // unbind().
        target.ivFav = null;
        target.outerRecyclerView = null;
        target.sendMoneyView = null;
        target.ivAddMoney = null;
        target.ivWithdrawMoney = null;
        target.rlUpgradeSupperWallet = null;
        target.ivBankDeposit = null;
        target.tvBalanceAmt = null;
        target.tvInterestAmt = null;
        target.tvDecimalBalanceAmt = null;
        target.tvDecimalInterestAmt = null;
        target.ivBalanceShowHide = null;
        target.swipeRefreshLayout = null;
        target.clInterestLayout = null;
        target.nestedScrollView = null;
        target.kycMessageContainerView = null;
        target.kycMessageCloseView = null;
        target.kycCallLayout = null;
        target.kycUpdateLayout = null;
        target.kycUpdateTitle = null;
        target.kycUpdateDesc = null;
        target.addFav = null;
    }
}
