/*
 * Shows the transaction cancel menu as a bottom sheet in the app's bottom-sheet theme.
 * `ButterKnife.bind` attaches `TransactionCancelMenuBottomSheet_ViewBinding`, which wires the
 * cancel row. The host assigns `listener` after `show`, and the row's click handler reads its data
 * from that listener.
 */
package com.velvivan.brividex.Features.TransactionHistory.View.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.velvivan.brividex.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class TransactionCancelMenuBottomSheet extends BottomSheetDialogFragment {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme); //Set theme and style
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.transaction_cancel_menu_bottomsheet, container, false);
    ButterKnife.bind(this, view); //Initialize Butterknife
    return view;
  }

  public CancelMenuListener listener;

  /**
   * Declares no methods and only gives `listener` its type. The click handler casts the listener
   * to a concrete class to reach its fields.
   */
  public interface CancelMenuListener {

  }
}
