/*
 * Builds the arguments Bundle for an info page from a TransactionConstants.CardType. Every bundle
 * first gets a url key made from a fixed base address plus the type's label. The switch then sets
 * a display title for each type. The default branch also resets url to the bare base address.
 */
package app.brividex.helpers;

import android.os.Bundle;

import app.util.AppUtils;

public class InfoBundles {


    public static Bundle createInfoBundle(TransactionConstants.CardType cardType) {

        Bundle mBundle = new Bundle();
        // cardType.label is appended to the base; a null cardType throws NullPointerException
        // here, before the switch is reached.
        mBundle.putString("url", AppUtils.newStringBuilder("http://www.paywallet.example/info/").append(cardType.label).toString());

        // The switch on the enum runs exactly one branch. Where default sits among the cases does
        // not matter, because it runs only when no case label matches.
        switch (cardType) {
            case BLOCK:
                mBundle.putString("title", "Block Card");
                mBundle.putString("from", "BlockCard");
                mBundle.putString("from", "");
                break;
            // CASH_PICKUP and REMIT_CASH_PICKUP both get a cash pickup title, differing only in
            // capitalization.
            case CASH_PICKUP:
                mBundle.putString("title", "Cash PickUp");
                mBundle.putString("from", "CashPickUp");
                mBundle.putString("from", "");
                break;

            // SEND_MONEY_NON_IME_PAY_USER and SEND_MONEY_IME_PAY_USER get different titles, even
            // though both are send-money types.
            case SEND_MONEY_NON_IME_PAY_USER:
                mBundle.putString("title", "Pocket Pay Wallet");
                mBundle.putString("from", "NonPocketPayUser");
                mBundle.putString("from", "");
                break;
            // Any type without its own case ends up here: its title becomes the generic one, and
            // url loses the label appended above.
            default:
                mBundle.putString("title", "Pocket Pay");
                mBundle.putString("url", "http://www.paywallet.example/info/");
                mBundle.putString("from", "Pocket Pay");
                mBundle.putString("from", "");
                break;
            case MOBILERECHARGE:
                mBundle.putString("title", "Mobile Recharge");
                mBundle.putString("from", "MobileRecharge");
                mBundle.putString("from", "");
                break;
            case PAISACARD:
                mBundle.putString("title", "Paisa Card");
                mBundle.putString("from", "PaisaCard");
                mBundle.putString("from", "");
                break;
            case RECEIVE_MONEY:
                mBundle.putString("title", "Receive Money");
                mBundle.putString("from", "ReceiveMoney");
                mBundle.putString("from", "");
                break;
            case REMIT_CASH_PICKUP:
                mBundle.putString("title", "Cash Pickup");
                mBundle.putString("from", "cashPickup");
                mBundle.putString("from", "");
                break;
            case REMITTANCE_TERM_CONDITION:
                mBundle.putString("title", "Remit Terms & Condition");
                mBundle.putString("from", "RemitTermCondition");
                mBundle.putString("from", "");
                break;
            case SEND_MONEY_IME_PAY_USER:
                mBundle.putString("title", "Send Money");
                mBundle.putString("from", "SendMoney");
                mBundle.putString("from", "");
                break;
            case SUPPER_WALLET:
                mBundle.putString("title", "Super Wallet");
                mBundle.putString("from", "SuperWallet");
                mBundle.putString("from", "");
                break;
            case TRACK_MONEY:
                mBundle.putString("title", "Track Money");
                mBundle.putString("from", "TrackMoney");
                mBundle.putString("from", "");
                break;
            case UNBLOCK:
                mBundle.putString("title", "Unblock Card");
                mBundle.putString("from", "UnblockCard");
                mBundle.putString("from", "");
                break;
            case KYC:
                mBundle.putString("title", "KYC - Info");
                mBundle.putString("from", "KYCInfo");
                mBundle.putString("from", "");
                break;
            case DEBIT_CREDIT_CARD:
                mBundle.putString("title", "Debit/Credit Card");
                mBundle.putString("from", "DebitCreditCard");
                mBundle.putString("from", "");
                break;
        }

        // A new Bundle is built on every call, so a caller that changes it does not affect later
        // calls.
        return mBundle;
    }

}
