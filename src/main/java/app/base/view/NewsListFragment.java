package app.base.view;

/**
 * Extends BaseView only, with an empty nested Callback interface.
 */
public interface NewsListFragment extends BaseView {
    interface Callback {
        
    }
}
