/*
 * Parcelable holder for a share title, message and image Uri, so the three can travel inside a
 * Bundle or Intent. writeToParcel and the Parcel constructor must handle the fields in the same
 * order (title, message, then the Uri), or the values come back swapped or the read fails.
 */
package com.velvivan.brividex.Features.requestmoney.View.model.livedata;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class OpenInviteFriendFragment implements Parcelable {
    /**
     * The Creator is a raw type, so its methods return Object and Object[]; callers of CREATOR
     * still get the generic type from the field declaration.
     */
    public static final Creator<OpenInviteFriendFragment> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel source) {
            return new OpenInviteFriendFragment(source);
        }

        @Override
        public Object[] newArray(int size) {
            return new OpenInviteFriendFragment[size];
        }
    };
    public String title;
    public String message;
    public Uri imageUri;

    public OpenInviteFriendFragment() {
    }

    public OpenInviteFriendFragment(String title, String message, Uri shareImageUri) {
        this.title = title;
        this.message = message;
        this.imageUri = shareImageUri;

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(message);
        dest.writeValue(imageUri);


    }

    public OpenInviteFriendFragment(Parcel in) {
        title = in.readString();
        message = in.readString();
        // readValue needs Uri's class loader to rebuild the Uri; a null imageUri written by
        // writeValue comes back as null.
        imageUri = (Uri) in.readValue(Uri.class.getClassLoader());


    }

    @Override
    public int describeContents() {
        return 0;
    }
}
