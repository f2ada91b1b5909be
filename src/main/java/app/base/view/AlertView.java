/*
 * Extends BaseView without additions and declares no nested types.
 */
package app.base.view;

public interface AlertView extends BaseView {

}
