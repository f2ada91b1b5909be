/*
 * Holds paging state as public mutable fields: page size, page number, a category and a load-more
 * flag.
 */
package app.model.paging;

public class LoadmoreViewModel {

    public int size;
    public int page;
    public String category;
    public boolean loadMore;

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("LoadmoreViewmodel{");
        b.append("page=").append(page);
        b.append(", size=").append(size);
        b.append(", category='").append(category).append('\'');
        b.append(", isLoadMore=").append(loadMore);
        b.append('}');
        return b.toString();
    }

}
