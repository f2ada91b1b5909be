/*
 * Carries a membership's name, code and level as three public strings and passes them between
 * Android components as a Parcelable.
 */
package com.velvivan.brividex.Presenters.Model.RewardPoint.LiveData;

import android.os.Parcel;
import android.os.Parcelable;

    public class MembershipInfo implements Parcelable {
        public String membershipName;
        public String membershipCode;
        public String membershipLevel;

        /**
         * Leaves all three fields null for callers that assign them directly.
         */
        public MembershipInfo() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Name, code, level: the Parcel constructor reads them in this same order.
            dest.writeString(this.membershipName);
            dest.writeString(this.membershipCode);
            dest.writeString(this.membershipLevel);
        }

        /**
         * Stores the three values as given; a null passes through writeString and comes back as
         * null.
         */
        public MembershipInfo(String membershipName, String membershipCode, String membershipLevel) {
            this.membershipName = membershipName;
            this.membershipCode = membershipCode;
            this.membershipLevel = membershipLevel;
        }

        /**
         * Must read in the same name, code, level order that writeToParcel writes.
         */
        public MembershipInfo(Parcel in) {
            this.membershipName = in.readString();
            this.membershipCode = in.readString();
            this.membershipLevel = in.readString();
        }

        /**
         * Android looks up this static CREATOR by name to rebuild instances and arrays.
         */
        public static final Creator<MembershipInfo> CREATOR = new Creator<MembershipInfo>() {
            @Override
            public MembershipInfo createFromParcel(Parcel source) {
                return new MembershipInfo(source);
            }

            @Override
            public MembershipInfo[] newArray(int size) {
                return new MembershipInfo[size];
            }
        };
    }
