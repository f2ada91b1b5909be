/*
 * Assigns the candidate list fragment's view fields from views found by id in the source view, and
 * routes close-button clicks to onViewClicked. Each lookup goes through findRequiredView and
 * castView, so a layout that lacks one of these ids, or has a view of another class, fails when
 * the binding is created. The close button view is held in its own field so that unbind can detach
 * its listener.
 */
package com.velvivan.brividex.Features.VotingEvent.View.fragment;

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

public class LokStarCandidateListFragment_ViewBinding implements Unbinder {
  public LokStarCandidateListFragment target;

  public View closeButtonView;

  public LokStarCandidateListFragment_ViewBinding(final LokStarCandidateListFragment target,
      View source) {
    this.target = target;

    View view;
    target.etSearchContact = Utils.castView(Utils.findRequiredView(source, R.id.et_search_contact, "field 'etSearchContact'"), R.id.et_search_contact, "field 'etSearchContact'", BriviDexEditText.class);
    RelativeLayout searchLayout = Utils.castView(Utils.findRequiredView(source, R.id.search_layout, "field 'searchLayout'"), R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
    target.tvImeUserTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_ime_user_title, "field 'tvImeUserTitle'"), R.id.tv_ime_user_title, "field 'tvImeUserTitle'", TextView.class);
    target.rvCandidateList = Utils.castView(Utils.findRequiredView(source, R.id.rv_candidate_list, "field 'rvCandidateList'"), R.id.rv_candidate_list, "field 'rvCandidateList'", RecyclerView.class);
    target.rootview = Utils.castView(Utils.findRequiredView(source, R.id.rootview, "field 'rootview'"), R.id.rootview, "field 'rootview'", RelativeLayout.class);
    target.llErrorLayout = Utils.castView(Utils.findRequiredView(source, R.id.ll_error_layout, "field 'llErrorLayout'"), R.id.ll_error_layout, "field 'llErrorLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button_close, "field 'buttonClose' and method 'onViewClicked'");
    target.buttonClose = Utils.castView(view, R.id.button_close, "field 'buttonClose'", ImageView.class);
    closeButtonView = view;
    // DebouncingOnClickListener drops clicks that come right after a previous one, so a fast
    // double tap clears the search only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LokStarCandidateListFragment target = this.target;
    // Calling unbind a second time throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the views be released while the fragment object
    // lives on.
    target.etSearchContact = null;
    target.tvImeUserTitle = null;
    target.rvCandidateList = null;
    target.rootview = null;
    target.llErrorLayout = null;
    target.buttonClose = null;

    // Removing the listener drops the anonymous class's reference to target from the button view.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
