/*
 * Marker type for RequestContext's host; it declares no members, so users cast it to the
 * presenter.
 */
package app.fiber.callback;

public interface PaymentHost {
}
