/*
 * Describes one field of a dynamic form. Gson fills it from JSON through the serialized names, and
 * Android passes it between components as a Parcelable. The Parcel constructor must read values in
 * exactly the order that writeToParcel writes them. The values list is preceded by a presence byte
 * so that a null list stays null after the round trip. Getters expose most fields read-only;
 * merchantCode, dataType and product have no getter here.
 */
package com.velvivan.brividex.Features.DynamicForm.Model.DynamicFormModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FieldsItem implements Parcelable{

	@SerializedName("Label")
	private String label;

	@SerializedName("Values")
	private List<ValuesItem> values;

	@SerializedName("HasValueFrom")
	private String hasValueFrom;

	@SerializedName("MaxLength")
	private String maxLength;

	@SerializedName("DataType")
	private String dataType;

	@SerializedName("GenericErrorMessage")
	private String genericErrorMessage;

	@SerializedName("Required")
	private boolean required;

	@SerializedName("FieldType")
	private String fieldType;

	@SerializedName("AttributeName")
	private String attributeName;

	@SerializedName("DisplayOrder")
	private int displayOrder;

	@SerializedName("MinLength")
	private String minLength;

	@SerializedName("MerchantCode")
	private String merchantCode;

	@SerializedName("Product")
	private String product;

	@SerializedName("HasAmount")
	private boolean hasAmount;

	@SerializedName("AssertiveText")
	private String assertiveText;

	/**
	 * Has no SerializedName, so Gson matches it by its own name "editable". It stays false unless
	 * the JSON or a parcel sets it.
	 */
	public boolean editable = false;

    /**
     * Mirrors writeToParcel step by step. Reading one value out of order would shift every later
     * read, so strings would land in the wrong fields.
     */
    public FieldsItem(Parcel in) {
        displayOrder = in.readInt();
        genericErrorMessage = in.readString();
        hasValueFrom = in.readString();
        label = in.readString();
        // A byte of 1 means a list follows. Any other byte restores null rather than an empty
        // list.
        if (in.readByte() == 1) {
            values = new ArrayList();
            // Passes ValuesItem's class loader so the parcelled entries can be rebuilt as
            // ValuesItem objects.
            in.readList(values, ValuesItem.class.getClassLoader());
        } else {
            values = null;
        }
        product = in.readString();
        minLength = in.readString();
        maxLength = in.readString();
        fieldType = in.readString();
        // Booleans travel as single bytes, and any nonzero byte reads as true.
        hasAmount = in.readByte() != 0;
        required = in.readByte() != 0;
        assertiveText = in.readString();
        merchantCode = in.readString();
        dataType = in.readString();
        attributeName = in.readString();
        editable = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the contract the Parcel constructor depends on. Add or move fields in
        // both places together.
        dest.writeInt(displayOrder);
        dest.writeString(genericErrorMessage);
        dest.writeString(hasValueFrom);
        dest.writeString(label);
        // The flag byte lets the reader tell a null list apart from a present one. For example,
        // null writes only 0, while an empty list writes 1 followed by the list.
        if (values == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(values);
        }
        dest.writeString(product);
        dest.writeString(minLength);
        dest.writeString(maxLength);
        dest.writeString(fieldType);
        // Writes true as 1 and false as 0, which the constructor turns back with a nonzero test.
        dest.writeByte((byte) (hasAmount ? 1 : 0));
        dest.writeByte((byte) (required ? 1 : 0));
        dest.writeString(assertiveText);
        dest.writeString(merchantCode);
        dest.writeString(dataType);
        dest.writeString(attributeName);
        dest.writeByte((byte) (editable ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Zero tells Android the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android uses this to rebuild instances, and arrays of them, when unparcelling.
     */
    public static final Creator<FieldsItem> CREATOR = new Creator<FieldsItem>() {

        @Override
        public FieldsItem createFromParcel(Parcel in) {
            return new FieldsItem(in);
        }

        @Override
        public FieldsItem[] newArray(int size) {
            return new FieldsItem[size];
        }
    };

    public String getLabel() {
        return label;
    }

    public List<ValuesItem> getValues() {
        return values;
    }

    public String getHasValueFrom() {
        return hasValueFrom;
    }

    /**
     * Length limits are kept as the raw strings received, and nothing here parses them into
     * numbers.
     */
    public String getMaxLength() {
        return maxLength;
    }

    public String getGenericErrorMessage() {
        return genericErrorMessage;
    }

    public boolean isRequired() {
        return required;
    }

    public String getFieldType() {
        return fieldType;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public String getMinLength() {
        return minLength;
    }

    public boolean isHasAmount() {
        return hasAmount;
    }

    public String getAssertiveText() {
        return assertiveText;
    }
}
