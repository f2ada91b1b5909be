/*
 * Declares no members; SendMoneyPresenter implements it, and SendMoneyRemote stores one and casts
 * it back to that presenter.
 */
package app.sendmoney.target;

public interface SendMoneyTarget {
}
