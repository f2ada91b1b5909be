/*
 * Holder for a menu entry's label, value and fixed id; the label and value stay mutable.
 */
package app.ui.base;

public class MenuItemModel {
  public final String id;
  
  public String label;
  
  public String value;
  
  /**
   * Arguments come in the order label, value, id, which differs from the field order.
   */
  public MenuItemModel(String label, String value, String id) {
    this.label = label;
    this.id = id;
    this.value = value;
  }
}
