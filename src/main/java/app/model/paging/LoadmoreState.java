/*
 * Adds nothing to MerchantListEnvelope, giving a distinct type that carries only the inherited
 * members.
 */
package app.model.paging;

import app.merchant.list.MerchantListEnvelope;

public class LoadmoreState extends MerchantListEnvelope {

}
