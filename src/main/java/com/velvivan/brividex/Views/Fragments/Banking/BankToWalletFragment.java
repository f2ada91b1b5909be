/*
 * Declares an abstract transaction fragment that handles clicks, linked-bank add events and chat
 * view callbacks, with no members of its own.
 */
package com.velvivan.brividex.Views.Fragments.Banking;

import android.view.View;

import app.base.view.ChatView;
import app.ui.adapter2.LinkedBankAdapter;
import app.ui.base.TransactionBaseFragment;

public abstract class BankToWalletFragment extends TransactionBaseFragment implements View.OnClickListener, LinkedBankAdapter.AddBankListener, ChatView {
}
