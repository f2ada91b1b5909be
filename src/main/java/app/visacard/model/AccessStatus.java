/*
 * Two states, allowed or not; reordering them changes their ordinals.
 */
package app.visacard.model;

public enum AccessStatus {
    ALLOWED,//0
    NOTALLOWED,//1
}
