/*
 * Binds the candidate list layout's views into VotingCandidateListFragment fields by id and type,
 * and makes the close button clear the search text. The search_layout view is looked up as
 * required but kept only in a local, so the layout must still contain it. unbind clears the fields
 * and removes the close button's listener.
 */
package com.velvivan.brividex.Features.lantetor.view.fragment.voting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;

public class VotingCandidateListFragment_ViewBinding implements Unbinder {
  public VotingCandidateListFragment target;

  public View buttonCloseView;

  public VotingCandidateListFragment_ViewBinding(final VotingCandidateListFragment target,
      View source) {
    this.target = target;

    target.etSearchContact = Utils.findRequiredViewAsType(source, R.id.et_search_contact, "field 'etSearchContact'", BriviDexEditText.class);
    RelativeLayout searchLayoutView = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
    target.tvImeUserTitle = Utils.findRequiredViewAsType(source, R.id.tv_ime_user_title, "field 'tvImeUserTitle'", TextView.class);
    target.rvCandidateList = Utils.findRequiredViewAsType(source, R.id.rv_candidate_list, "field 'rvCandidateList'", RecyclerView.class);
    target.rootview = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'rootview'", RelativeLayout.class);
    target.llErrorLayout = Utils.findRequiredViewAsType(source, R.id.ll_error_layout, "field 'llErrorLayout'", LinearLayout.class);
    // The button is found once as a plain View. It is cast for the field and kept in
    // buttonCloseView so unbind can remove its listener.
    View view = Utils.findRequiredView(source, R.id.button_close, "field 'buttonClose' and method 'onViewClicked'");
    target.buttonClose = Utils.castView(view, R.id.button_close, "field 'buttonClose'", ImageView.class);
    buttonCloseView = view;
    // DebouncingOnClickListener collapses rapid repeated taps into a single doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // setText notifies the field's text watchers, including the CandidateSearchTextWatcher
        // added in onCreateView.
        target.etSearchContact.setText("");
      }
    });
  }

  @Override
  public void unbind() {
    VotingCandidateListFragment target = this.target;
    // target is set to null on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchContact = null;
    target.tvImeUserTitle = null;
    target.rvCandidateList = null;
    target.rootview = null;
    target.llErrorLayout = null;
    target.buttonClose = null;

    // The listener is removed before the reference is dropped.
    buttonCloseView.setOnClickListener(null);
    buttonCloseView = null;
  }
}
