package app.contract.profile;

import app.base.view.BaseView;

/**
 * ProfileCallback declares no methods, so this adds nothing to BaseView.
 */
public interface ProfileContract extends BaseView {

    interface ProfileCallback{
    }

}
