/*
 * Marker contract for the favorites screen that adds nothing to BaseView.
 */
package app.favorites.view.contract;

import app.base.view.BaseView;

public interface FavoritesView extends BaseView {

}
