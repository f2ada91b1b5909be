/*
 * Declares no fields; its only constructor takes a String and keeps nothing.
 */
package app.ticketing.model.packages;

public class PayloadWrapper {

    public PayloadWrapper(String data) {
    }
}
