/*
 * Holds the fields of a TV payment insert request. Callers fill it through setters, and Gson turns
 * it into a JSON body using the annotated keys. Parcelable lets it pass between screens in a
 * Bundle. The Parcel constructor reads the ten strings in exactly the order writeToParcel writes
 * them, with reference last; changing one side without the other shifts every later field.
 */
package com.velvivan.brividex.Features.TV.GarlaVel.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GarlaVelInsertRequestEntity implements Parcelable {
    /**
     * Has no annotation, so Gson uses the field name itself as its key. Like the other fields, it
     * is copied through the parcel.
     */
    public String reference;
    @SerializedName("Msisdn")
    private String msisdn;

    @SerializedName("CustomerName")
    private String customerName;

    @SerializedName("CustomerAddress")
    private String customerAddress;

    @SerializedName("CustomerMobile")
    private String customerMobile;

    @SerializedName("PackagePlanName")
    private String packagePlanName;

    @SerializedName("PackageId")
    private String packageId;

    /**
     * Kept as text. The bill fetch screen parses it with Double.parseDouble, so it must hold a
     * decimal number before a review is built.
     */
    @SerializedName("Amount")
    private String amount;

    @SerializedName("DeviceId")
    private String deviceId;

    @SerializedName("UserId")
    private String userId;

    /**
     * Mirrors writeToParcel field for field. A null string written there comes back as null here.
     */
    public GarlaVelInsertRequestEntity(Parcel in) {
        msisdn = in.readString();
        customerName = in.readString();
        customerAddress = in.readString();
        customerMobile = in.readString();
        packagePlanName = in.readString();
        packageId = in.readString();
        amount = in.readString();
        deviceId = in.readString();
        userId = in.readString();
        reference = in.readString();
    }

    /**
     * No-argument form for callers that fill the request through setters. Every field starts as
     * null.
     */
    public GarlaVelInsertRequestEntity(){

    }

    public static final Creator<GarlaVelInsertRequestEntity> CREATOR = new Creator<GarlaVelInsertRequestEntity>() {
        @Override
        public GarlaVelInsertRequestEntity createFromParcel(Parcel in) {
            return new GarlaVelInsertRequestEntity(in);
        }

        @Override
        public GarlaVelInsertRequestEntity[] newArray(int size) {
            return new GarlaVelInsertRequestEntity[size];
        }
    };

    public String getAmount() {
        return amount;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getPackagePlanName() {
        return packagePlanName;
    }


    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setPackagePlanName(String packagePlanName) {
        this.packagePlanName = packagePlanName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msisdn);
        dest.writeString(customerName);
        dest.writeString(customerAddress);
        dest.writeString(customerMobile);
        dest.writeString(packagePlanName);
        dest.writeString(packageId);
        dest.writeString(amount);
        dest.writeString(deviceId);
        dest.writeString(userId);
        dest.writeString(reference);
    }
}
