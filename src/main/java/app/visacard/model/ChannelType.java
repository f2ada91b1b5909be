/*
 * Four channel kinds; reordering the constants changes their ordinals.
 */
package app.visacard.model;

public enum ChannelType {
    ATM,//0
    POS,//1
    ECOM,//2
    CONTACTLESS,//3
}
