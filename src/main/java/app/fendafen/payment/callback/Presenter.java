/*
 * Empty marker type for the object that callbacks report back to.
 */
package app.fendafen.payment.callback;

public interface Presenter {

}
