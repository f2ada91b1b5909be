/*
 * Binds the home fragment's four views by id, wires the fab click, and clears them again in
 * unbind. On click the keyboard is hidden and, if validateInput passes, the trimmed username and
 * the session number are posted for bill details, with VerifyCallback handling the reply. A
 * non-null target marks live bindings.
 */
package com.velvivan.brividex.Features.internet.PrabhuNet.View;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.util.AppUtils;
import com.google.gson.JsonObject;
import app.core.SessionData;
import app.api.ApiClient;
import app.api.ApiCallback;
import app.internet.prabhunet.presenter.InternetPaymentModel;
import app.internet.prabhunet.presenter.InternetPaymentPresenter;
import app.modules.common.features.internet.prabhu.presenter.VerifyCallback;

public class PrabhuInternetHomeFragment_ViewBinding implements Unbinder {
    public PrabhuInternetHomeFragment target;

    public View fabView;

    /**
     * Each findRequiredView fails when its id is missing from source, so the layout must hold all
     * four views; the fab view is also kept in fabView so unbind can detach its listener.
     */
    public PrabhuInternetHomeFragment_ViewBinding(final PrabhuInternetHomeFragment target, View source) {
        this.target = target;

        View view;
        target.favLayout = Utils.castView(Utils.findRequiredView(source, R.id.ln_favLayout, "field 'favLayout'"), R.id.ln_favLayout, "field 'favLayout'", LinearLayout.class);
        target.recentContainer = Utils.castView(Utils.findRequiredView(source, R.id.recentContainer, "field 'recentContainer'"), R.id.recentContainer, "field 'recentContainer'", LinearLayout.class);
        target.inputUserName = Utils.castView(Utils.findRequiredView(source, R.id.input_user_name, "field 'inputUserName'"), R.id.input_user_name, "field 'inputUserName'", CustomMaterialInput.class);
        view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
        target.fab = Utils.castView(view, R.id.fab, "field 'fab'", CustomFloatingButton.class);
        fabView = view;
        // DebouncingOnClickListener ignores a second tap posted before the first one is handled,
        // so a double tap does not send the request twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.hideKeyboard();
                boolean valid = target.validateInput();
                if (valid) {
                    // verify the entered username together with the session's number
                    InternetPaymentPresenter presenter = target.presenter;
                    String username = AppUtils.getTrimmedInputText(target.inputUserName);
                    ((PrabhuInternetHomeFragment) presenter.view).setProgressVisible(true, "Loading Please Wait ...");
                    JsonObject params = new JsonObject();
                    params.addProperty("Username", username);
                    params.addProperty("Msisdn", ((SessionData) presenter.model).getMsisdn());
                    InternetPaymentModel model = (InternetPaymentModel) presenter.model;
                    ApiClient.createService().prabhuNetBillDetail(model.getAuthToken(), params).enqueue(new ApiCallback<>(new VerifyCallback(model)));
                }
            }
        });
    }

    /**
     * A second call throws, because target is nulled on the first; removing the fab listener stops
     * later clicks from reaching the fragment.
     */
    @Override
    public void unbind() {
        PrabhuInternetHomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.favLayout = null;
        target.recentContainer = null;
        target.inputUserName = null;
        target.fab = null;

        fabView.setOnClickListener(null);
        fabView = null;
    }
}
