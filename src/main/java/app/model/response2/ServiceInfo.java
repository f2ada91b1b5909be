/*
 * A plain holder for a name, code and category.
 */
package app.model.response2;

public class ServiceInfo {
    public String category;
    public String name;
    public String code;

    /**
     * The cat argument is not stored, so category stays null.
     */
    public ServiceInfo(String name, String code, String cat) {
        this.name = name;
        this.code = code;
    }

    /**
     * The category argument is ignored, and category1 becomes the category.
     */
    public ServiceInfo(String name, String code, String category, String category1) {
        this.name = name;
        this.code = code;
        this.category = category1;
    }
}
