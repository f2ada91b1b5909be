/*
 * Empty marker interface; code casts its implementations to concrete classes before calling
 * anything on them.
 */
package f.q.a.c.p0.a.b.contract;

public interface PaymentView {
}
