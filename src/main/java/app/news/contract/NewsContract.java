/*
 * Declares the news screen's view contract on top of BaseView, with an empty nested Listener type.
 */
package app.news.contract;

import app.base.view.BaseView;

public interface NewsContract extends BaseView {

    interface Listener {}

}
