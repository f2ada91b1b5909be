/*
 * View contract that receives either a parsed GenericResponse or a raw ResponseBody, each paired
 * with a message.
 */
package app.auth.view;

import app.base.view.BaseView;
import app.model.response.GenericResponse;

import okhttp3.ResponseBody;

public interface KycVerificationView extends BaseView {
    void onResponseReceived(GenericResponse detailResponse, String message);

    void onRawResponseReceived(ResponseBody responseBody, String message);

    interface ActionCallback {

    }
}
