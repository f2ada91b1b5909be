package app.base.view;

/**
 * Adds nothing to BaseView; its nested Callback declares no methods.
 */
public interface NotificationView extends BaseView {
    interface Callback {
        
    }
}
