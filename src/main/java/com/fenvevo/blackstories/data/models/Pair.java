/*
 * Carries a key and its display value, built only through the two-argument constructor and sent
 * through a Parcel as two strings, key first.
 */
package com.fenvevo.blackstories.data.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A setting's stored key and the value shown for it.
 */
public class Pair
        extends BaseModel {

    private String mKey;
    private String mValue;

    public Pair(String key, String value) {
        mKey = key;
        mValue = value;
    }

    public String getKey() {
        return mKey;
    }

    public String getValue() {
        return mValue;
    }

    //region Parcelable --------------------------------------------------------------------------

    public static final Parcelable.Creator<Pair> CREATOR = new Parcelable.Creator<Pair>() {
        @Override
        public Pair createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first readString is the key and the
            // second the value, matching writeToParcel.
            return new Pair(in.readString(), in.readString());
        }

        @Override
        public Pair[] newArray(int size) {
            return new Pair[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.mKey);
        out.writeString(this.mValue);
    }

    //endregion
}
