package app.base.view;

/**
 * Extends BaseView only, with an empty nested Callback interface.
 */
public interface RechargeHistoryView extends BaseView {
    interface Callback {
        
    }
}
