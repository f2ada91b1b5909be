/*
 * Wraps the customer details dialog; that dialog's OK handler casts its listener to this type and
 * dismisses the held dialog.
 */
package app.mimevel.hetauda;

public final class HetaudaDialogDismisser implements HetaudaCustomerDetailsDialog.DialogListener {
  public final HetaudaCustomerDetailsDialog dialog;

  public HetaudaDialogDismisser(HetaudaCustomerDetailsDialog hetaudaCustomerDetailsDialog) {
    this.dialog = hetaudaCustomerDetailsDialog;
  }
}
