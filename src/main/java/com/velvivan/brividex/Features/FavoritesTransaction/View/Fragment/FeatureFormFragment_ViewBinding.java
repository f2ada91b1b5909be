/*
 * Wires FeatureFormFragment's views in ButterKnife's generated style. It looks up the form
 * container and the tv_not_now text view, and turns a tap on that view into a save-favorite
 * request. The click handler gathers the form's values from the fragment's FormFieldsCollector and
 * reaches the list fragment's presenter through listener3 to get the user's msisdn and token. It
 * then posts the request and closes the form. unbind undoes the wiring.
 */
package com.velvivan.brividex.Features.FavoritesTransaction.View.Fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velvivan.brividex.Features.FavoritesTransaction.Model.ResponseModel.ResponseDataItem;
import com.velvivan.brividex.Presenters.Model.FieldModel;
import com.velvivan.brividex.R;

import app.favorites.model.FeatureRequest;
import app.favorites.presenter.callback.FeatureSubmitCallback;
import app.favorites.presenter.callback.PresenterHolder;
import app.favorites.presenter.FavoritesPresenter;
import app.favorites.view.listener.FormFragmentCallback;
import app.api.ApiCallback;
import app.api.ApiClient;

import java.util.ArrayList;

public class FeatureFormFragment_ViewBinding implements Unbinder {
  public FeatureFormFragment target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  public View notNowView;

  @UiThread
  public FeatureFormFragment_ViewBinding(final FeatureFormFragment target, View source) {
    this.target = target;

    View view;
    target.rlFormLayout = Utils.castView(Utils.findRequiredView(source, R.id.rl_form_layout, "field 'rlFormLayout'"), R.id.rl_form_layout, "field 'rlFormLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_not_now, "field 'tvNotNow' and method 'onViewClicked'");
    Utils.castView(view, R.id.tv_not_now, "field 'tvNotNow'", TextView.class);
    notNowView = view;
    // DebouncingOnClickListener drops rapid repeated taps, so one burst of clicks sends one
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        FeatureFormFragment fragment = target;
        if (fragment.formManager != null) {
          FeatureFormFragment.FeatureFormCallback callback = fragment.listener3;
          ResponseDataItem item = fragment.responseDataItem;
          Gson gson=new Gson();
          // The value of the first collected field becomes the favorite's display name.
          fragment.selectedValue=((ArrayList<FieldModel>) fragment.formManager.collectFieldModels()).get(0).getValue();
          // Every field model is serialized, so the saved ParamValueJson holds all entered values,
          // not only the first.
          String paramJson=gson.toJson(fragment.formManager.collectFieldModels());
          String selectedValue = fragment.selectedValue;
          FeatureLIstFragment listFragment = ((FormFragmentCallback) callback).fragment;

          // Save the filled-in feature as a favorite
          FeatureRequest request = new FeatureRequest();
          request.setActivityCode(item.getActivityCode());
          request.setFeature(item.getFeature());
          request.setParamValueJson(paramJson);
          request.setFeatureName(selectedValue);
          FavoritesPresenter presenter = listFragment.presenter;
          request.setMsisdn(presenter.holder.getMsisdn());
          JsonObject body = new Gson().toJsonTree(request).getAsJsonObject();
          PresenterHolder holder = presenter.holder;
          // The call is queued asynchronously. Its result goes to FeatureSubmitCallback, not back
          // to this handler.
          ApiClient.createService().saveFavFeatures(holder.getToken(), body).enqueue(new ApiCallback<>(new FeatureSubmitCallback(holder)));
          // The form closes right after the request is queued, without waiting for the server's
          // answer.
          fragment.getActivity().onBackPressed();
        }
      }
    });
  }

  @Override
  public void unbind() {
    FeatureFormFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rlFormLayout = null;

    notNowView.setOnClickListener(null);
    notNowView = null;
  }
}
