/*
 * Physical or virtual card; the ordinals follow declaration order.
 */
package app.visacard.model;

public enum CardType {
    PHYSICAL,//0
    VIRTUAL,//1
}
