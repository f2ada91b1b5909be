package com.velvivan.brividex.Views.Fragments.CustomerSelfVerification.ChildFragments;

import android.view.View;

import app.ui.base.TransactionBaseFragment;

import f.u.a.a;

/**
 * Has no members of its own; all behaviour comes from TransactionBaseFragment and the two listener
 * interfaces.
 */
public class SelfVerificationFormThree
        extends TransactionBaseFragment
        implements View.OnClickListener, a.b
{
}
