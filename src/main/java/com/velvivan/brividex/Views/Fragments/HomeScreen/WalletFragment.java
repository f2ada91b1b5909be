/*
 * Abstract fragment with no body that joins TransactionBaseFragment to the result, click and
 * report-view interfaces for subclasses.
 */
package com.velvivan.brividex.Views.Fragments.HomeScreen;

import android.view.View;

import app.base.view.ReportView;
import app.ui.base.TransactionBaseFragment;
import app.ui.listeners.StringResultCallback;

public abstract class WalletFragment extends TransactionBaseFragment implements StringResultCallback, View.OnClickListener, ReportView {
}
