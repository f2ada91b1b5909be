/*
 * Declares the transaction view type, extending BaseView, with an empty nested callback interface.
 */
package app.giftcard.transaction;

import app.base.view.BaseView;

public interface TransactionView extends BaseView {


    interface ViewCallback {


    }
}
