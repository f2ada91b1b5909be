package app.zenrotec.callback;

import app.base.view.BaseView;

/**
 * DataPackagePresenter casts its view to ZenroTecPackageFormFragment, so that is the
 * implementation it expects.
 */
public interface PackageFormView extends BaseView {

}
