/*
 * Declares an abstract TransactionBaseFragment type that also acts as a view click listener and as
 * a spinner date-picker date-set listener.
 */
package com.velvivan.brividex.Views.Fragments.CustomerSelfVerification.ChildFragments;

import android.view.View;

import app.ui.base.TransactionBaseFragment;

import com.tsongkha.spinnerdatepicker.DatePickerDialog;

public abstract class SelfVerificationFormOne
        extends TransactionBaseFragment
        implements View.OnClickListener, DatePickerDialog.OnDateSetListener
{
}
