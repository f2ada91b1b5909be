/*
 * Gson-mapped news record whose JSON keys come from the SerializedName annotations. NewsResponse
 * holds a list of these records. NewsDao binds each getter's value into the matching column of its
 * insert statement. Every value except the id is kept as a String, including the date, timestamp
 * and the two priority fields.
 */
package app.news.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class News {


    /**
     * The id is the only field without Expose. A Gson instance set to exclude fields lacking that
     * annotation therefore leaves it null. Its JSON key is "SNo".
     */
    @SerializedName("SNo")
    private Long id;

    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("LinkUrl")
    @Expose
    private String linkUrl;
    @SerializedName("Description")
    @Expose
    private String description;

    @SerializedName("PublishedDate")
    @Expose
    private String publishedDate;

    @SerializedName("TimeStamp")
    @Expose
    private String timeStamp;
    @SerializedName("Category")
    @Expose
    private String category;
    @SerializedName("Source")
    @Expose
    private String source;
    @SerializedName("LogoUrl")
    @Expose
    private String logoUrl;
    /**
     * Priorities are stored as text. Comparing them as strings orders "10" before "9", so parse
     * them before doing numeric ordering.
     */
    @SerializedName("SourcePriority")
    @Expose
    private String sourcePriority;

    @SerializedName("CategoryPriority")
    @Expose
    private String categoryPriority;


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPublishedDate() {
        return publishedDate;
    }

    public void setPublishedDate(String publishedDate) {
        this.publishedDate = publishedDate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getSourcePriority() {
        return sourcePriority;
    }

    public void setSourcePriority(String sourcePriority) {
        this.sourcePriority = sourcePriority;
    }

    public String getCategoryPriority() {
        return categoryPriority;
    }

    public void setCategoryPriority(String categoryPriority) {
        this.categoryPriority = categoryPriority;
    }


    /**
     * Builds a debug string of every field in declaration order. Null values print as the word
     * null.
     */
    @Override
    public String toString() {
        return "News{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                ", description='" + description + '\'' +
                ", publishedDate='" + publishedDate + '\'' +
                ", timeStamp='" + timeStamp + '\'' +
                ", category='" + category + '\'' +
                ", source='" + source + '\'' +
                ", logoUrl='" + logoUrl + '\'' +
                ", sourcePriority='" + sourcePriority + '\'' +
                ", categoryPriority='" + categoryPriority + '\'' +
                '}';
    }

    /**
     * NewsDao binds this value as column 3. The click listener passes it to the web screen under
     * the "webUrlKey" extra.
     */
    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
