/*
 * Holds one form field as parsed from JSON by Gson, each field bound to the capitalised key named
 * in its SerializedName annotation. Every value, even sizes and flags such as Length, MinLength
 * and Required, is stored as text, and only some fields have getters.
 */
package app.favorites.model;

import com.google.gson.annotations.SerializedName;

public class FormField {

    @SerializedName("Status")
    private String status;

    @SerializedName("ReadOnly")
    private String readOnly;

    /**
     * Kept as text; FormFieldComparator orders fields by its number, so "9" sorts before "10".
     */
    @SerializedName("DisplayOrder")
    private String displayOrder;

    @SerializedName("GenericErrorMessage")
    private String genericErrorMessage;

    @SerializedName("HasValueFrom")
    private String hasValueFrom;

    @SerializedName("CommonAttribute")
    private String commonAttribute;

    @SerializedName("Label")
    private String label;

    @SerializedName("DisplayTo")
    private String displayTo;

    @SerializedName("MinLength")
    private String minLength;

    @SerializedName("FieldType")
    private String fieldType;

    @SerializedName("Required")
    private String required;

    @SerializedName("Length")
    private String length;

    @SerializedName("AssertiveText")
    private String assertiveText;

    @SerializedName("MerchantCode")
    private String merchantCode;

    @SerializedName("DataType")
    private String dataType;

    @SerializedName("AttributeName")
    private String attributeName;

    public String getAssertiveText() {
        return assertiveText;
    }

    public String getAttributeName() {
        return attributeName;
    }

    /**
     * Returns null when the JSON lacked DisplayOrder. The comparator then compares the text
     * "null", which fails number parsing, so "3" against "null" falls back to text order and "3"
     * comes first.
     */
    public String getDisplayOrder() {
        return displayOrder;
    }

    public String getFieldType() {
        return fieldType;
    }

    public String getLabel() {
        return label;
    }

    public String getLength() {
        return length;
    }

}
