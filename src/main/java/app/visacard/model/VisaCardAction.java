/*
 * Nine card actions; inserting or reordering constants shifts the ordinals noted beside them.
 */
package app.visacard.model;

public enum VisaCardAction {
    MANAGE_VIRTUAL_CARD_URL,//0
    VERIFY_IDENTITY,//1
    LOCK_UNLOCK,//2
    ONLINE_TRANSACTION,//3
    POS_PAYMENT,//4
    ATM_WITHDRAW,//5
    RESET_PIN,//6
    BLOCK_CARD,//7
    ADD_PHYSICAL_CARD, //8
}
