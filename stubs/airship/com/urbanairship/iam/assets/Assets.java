// Stand-in for Urban Airship's Assets: files prefetched for an in-app message, kept in a folder.
package com.urbanairship.iam.assets;

import android.os.Parcel;
import android.os.Parcelable;

public final class Assets implements Parcelable {
    private final String rootDirectory;

    public Assets(String rootDirectory) {
        this.rootDirectory = rootDirectory;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rootDirectory);
    }

    public static final Creator<Assets> CREATOR = new Creator<Assets>() {
        @Override
        public Assets createFromParcel(Parcel source) {
            return new Assets(source.readString());
        }

        @Override
        public Assets[] newArray(int size) {
            return new Assets[size];
        }
    };
}
