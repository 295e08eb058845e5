/*
 * Holds one story as Gson reads it from the JSON keys in the annotations, or as the four-argument
 * constructor builds it, and moves it between screens as a Parcelable. The private parcel
 * constructor and writeToParcel share one field order: id, title, short story, full story.
 */
package com.fenvevo.blackstories.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One riddle story: the short side tells the situation, the full side its solution.
 */
public class Story
        extends BaseModel {

    @SerializedName("id")
    private String mId;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("short_story")
    private String mShortStory;

    @SerializedName("full_story")
    private String mFullStory;

    //region Constructors ------------------------------------------------------------------------

    public Story() {
    }

    public Story(String id, String title, String shortStory, String fullStory) {
        mId = id;
        mTitle = title;
        mShortStory = shortStory;
        mFullStory = fullStory;
    }

    //endregion

    //region Getters -----------------------------------------------------------------------------

    public String getId() {
        return mId;
    }

    /**
     * The same id as a number; the id text must hold digits only.
     */
    public Integer getIdInteger() {
        // Integer.valueOf throws NumberFormatException for text such as "12a" and for a null id;
        // "12" gives 12.
        return Integer.valueOf(mId);
    }

    public String getTitle() {
        return mTitle;
    }

    public String getShortStory() {
        return mShortStory;
    }

    public String getFullStory() {
        return mFullStory;
    }

    //endregion

    //region Parcelable --------------------------------------------------------------------------

    public static final Parcelable.Creator<Story> CREATOR = new Parcelable.Creator<Story>() {
        @Override
        public Story createFromParcel(Parcel in) {
            return new Story(in);
        }

        @Override
        public Story[] newArray(int size) {
            return new Story[size];
        }
    };

    /**
     * Must read the four strings in the order writeToParcel writes them; change both together or
     * the fields swap.
     */
    private Story(Parcel in) {
        this.mId = in.readString();
        this.mTitle = in.readString();
        this.mShortStory = in.readString();
        this.mFullStory = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.mId);
        out.writeString(this.mTitle);
        out.writeString(this.mShortStory);
        out.writeString(this.mFullStory);
    }

    //endregion
}
