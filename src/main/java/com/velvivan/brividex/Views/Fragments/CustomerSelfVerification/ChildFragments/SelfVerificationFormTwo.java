/*
 * Declares an abstract TransactionBaseFragment type that also acts as a view click listener.
 */
package com.velvivan.brividex.Views.Fragments.CustomerSelfVerification.ChildFragments;

import android.view.View;

import app.ui.base.TransactionBaseFragment;

public abstract class SelfVerificationFormTwo
        extends TransactionBaseFragment
        implements View.OnClickListener
{
}
