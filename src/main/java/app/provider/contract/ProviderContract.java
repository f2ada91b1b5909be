/*
 * Empty interface that adds nothing to BaseView, giving provider views their own contract type.
 */
package app.provider.contract;

import app.base.view.BaseView;

public interface ProviderContract extends BaseView {
}
