package app.base.view;

/**
 * Adds nothing to BaseView; its nested Callback declares no methods.
 */
public interface BankSettingView extends BaseView {
    interface Callback {
        
    }
}
