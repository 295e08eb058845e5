/*
 * Holds one language's pack texts, filled by Gson from the JSON keys in the annotations or by the
 * three-argument constructor, and passed between screens as a Parcelable. The parcel constructor
 * reads the three strings in the same order writeToParcel writes them, and that order is what
 * links the two.
 */
package com.fenvevo.blackstories.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A pack's texts in one language: its title and how many stories it holds.
 */
public class Info
        extends BaseModel {

    @SerializedName("language")
    private String mLanguage;

    @SerializedName("title")
    private String mTitle;

    /**
     * Kept as text, just as the JSON gives it; nothing here turns it into a number.
     */
    @SerializedName("number_of_stories")
    private String mNumberOfStories;

    //region Constructors ------------------------------------------------------------------------

    public Info() {
    }

    public Info(String language, String title, String numberOfStories) {
        mLanguage = language;
        mTitle = title;
        mNumberOfStories = numberOfStories;
    }

    //endregion

    //region Getters -----------------------------------------------------------------------------

    public String getLanguage() {
        return mLanguage;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getNumberOfStories() {
        return mNumberOfStories;
    }

    //endregion

    //region Parcelable --------------------------------------------------------------------------

    public static final Parcelable.Creator<Info> CREATOR = new Parcelable.Creator<Info>() {
        @Override
        public Info createFromParcel(Parcel in) {
            return new Info(in);
        }

        @Override
        public Info[] newArray(int size) {
            return new Info[size];
        }
    };

    /**
     * Reads language, title and count in exactly the order writeToParcel writes them; changing the
     * order in only one of the two places would put each value in the wrong field.
     */
    private Info(Parcel in) {
        this.mLanguage = in.readString();
        this.mTitle = in.readString();
        this.mNumberOfStories = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.mLanguage);
        out.writeString(this.mTitle);
        out.writeString(this.mNumberOfStories);
    }

    //endregion
}
