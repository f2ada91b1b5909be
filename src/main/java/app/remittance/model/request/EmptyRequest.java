/*
 * Carries no data; receivers act on its type alone.
 */
package app.remittance.model.request;

public class EmptyRequest { }
