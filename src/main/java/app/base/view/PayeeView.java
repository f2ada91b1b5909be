package app.base.view;

/**
 * Extends BaseView only, with an empty nested Callback interface.
 */
public interface PayeeView extends BaseView {
    interface Callback {
        
    }
}
