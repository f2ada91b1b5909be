/*
 * Marker view contract on top of BaseView, with an empty nested OTP callback interface.
 */
package app.contract;

import app.base.view.BaseView;

public interface OtpContract extends BaseView {

    public interface OtpCallback {
    }
}
