/*
 * Holds a dynamic form response, made of a menu header and an ordered list of field descriptions,
 * mapped from JSON keys by Gson. It is Parcelable, and writeToParcel and the Parcel constructor
 * must keep the same field order: a presence byte and the field list first, then the menu details.
 */
package com.velvivan.brividex.Features.DynamicForm.Model.DynamicFormModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DynamicFormData implements Parcelable{
	
	@SerializedName("MenuDetails")
	private MenuDetails menuDetails;
	
	@SerializedName("Fields")
	private List<FieldsItem> fields;

    public DynamicFormData(Parcel in) {
        // A leading flag byte of 1 means a list follows and 0 means it was null, so an empty list
        // and a null list both survive the round trip distinctly.
        if (in.readByte() == 1) {
            fields = new ArrayList();
            in.readList(fields, FieldsItem.class.getClassLoader());
        } else {
            fields = null;
        }
        // readValue pairs with writeValue, which records a type marker and so also handles a null
        // menuDetails.
        menuDetails = (MenuDetails) in.readValue(MenuDetails.class.getClassLoader());
    }

    public void writeToParcel(Parcel dest, int flags) {
        if (fields == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(fields);
        }
        dest.writeValue(menuDetails);
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<DynamicFormData> CREATOR =  new Creator<DynamicFormData>() {
        public DynamicFormData createFromParcel(Parcel in) {
            return new DynamicFormData(in);
        }

        public DynamicFormData[] newArray(int size) {
            return new DynamicFormData[size];
        }
    };

    public MenuDetails getMenuDetails() {
        return menuDetails;
    }

    public List<FieldsItem> getFields() {
        return fields;
    }

}
