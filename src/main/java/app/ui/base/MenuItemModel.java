/*
 * Plain holder for a menu entry; the constructor takes label, value and then id, and only id is
 * final.
 */
package app.ui.base;

public class MenuItemModel {
  public final String id;
  
  public String label;
  
  public String value;
  
  public MenuItemModel(String paramString1, String paramString2, String paramString3) {
    this.label = paramString1;
    this.id = paramString3;
    this.value = paramString2;
  }
}
