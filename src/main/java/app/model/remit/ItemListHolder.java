/*
 * Wraps a list of sortable records in one public, mutable field.
 */
package app.model.remit;

import app.cache.store.SortableRecord;

import java.util.List;

public class ItemListHolder {
    public List<SortableRecord> items;
}
