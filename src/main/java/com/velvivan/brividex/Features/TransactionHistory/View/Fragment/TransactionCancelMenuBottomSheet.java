package com.velvivan.brividex.Features.TransactionHistory.View.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.velvivan.brividex.R;

import f.j.a.e.h.d_2;

public class TransactionCancelMenuBottomSheet extends d_2 {

  @Override
  public void b3(Bundle savedInstanceState) {
    super.b3(savedInstanceState);
    V3(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme); //Set theme and style
  }

  @Override
  public View e3(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.transaction_cancel_menu_bottomsheet, container, false);
    ButterKnife.bind(this, view); //Initialize Butterknife
    return view;
  }

  /**
   * The detail fragment assigns this only after the sheet is shown. The cancel-row binding casts
   * it to CancelMenuAction, so any other implementation fails there.
   */
  public CancelMenuListener listener;

  public interface CancelMenuListener {

  }
}
