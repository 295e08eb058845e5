/*
 * Describes one story pack as Gson reads it from JSON keys such as id, img, rating and info, plus
 * a purchase flag that has no JSON key mapping. Per-language Info entries are looked up by exact
 * language code. A Pack can also travel between Android components as a Parcel, whose reading
 * constructor must mirror writeToParcel field for field.
 */
package com.fenvevo.blackstories.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Pack
        extends BaseModel {

    @SerializedName("id")
    private Integer mStoryPackId;

    @SerializedName("img")
    private String mPackImageName;

    @SerializedName("background")
    private String mBackground;

    @SerializedName("rating")
    private Double mRating;

    @SerializedName("voted")
    private Integer mVoted;

    @SerializedName("languages")
    private List<String> mLanguages;

    @SerializedName("info")
    private List<Info> mInfoList;

    /**
     * Has no SerializedName, so Gson can only match it by its field name, isBought; otherwise it
     * is set through setBought.
     */
    private Boolean isBought;

    //region Constructors ------------------------------------------------------------------------

    public Pack() {
    }

    public Pack(Integer storyPackId, String packImageName, String background,
                Double rating, Integer voted, Boolean bought,
                List<String> languages, List<Info> infoList) {
        mStoryPackId = storyPackId;
        mPackImageName = packImageName;
        mBackground = background;
        mRating = rating;
        mVoted = voted;
        isBought = bought;
        mLanguages = languages;
        mInfoList = infoList;
    }

    //endregion

    //region Setters & Getters -------------------------------------------------------------------

    public Integer getStoryPackId() {
        return mStoryPackId;
    }

    /**
     * String.valueOf takes the Object overload here, so an id of 7 gives "7" and a null id gives
     * "null".
     */
    public String getStoryPackIdText() {
        return String.valueOf(mStoryPackId);
    }

    public void setStoryPackId(Integer storyPackId) {
        mStoryPackId = storyPackId;
    }

    public String getPackImageName() {
        return mPackImageName;
    }

    public String getBackground() {
        return mBackground;
    }

    public void setBackground(String background) {
        mBackground = background;
    }

    public void setPackImageName(String packImageName) {
        mPackImageName = packImageName;
    }

    public Double getRating() {
        return mRating;
    }

    public void setRating(Double rating) {
        mRating = rating;
    }

    public Integer getVoted() {
        return mVoted;
    }

    public void setVoted(Integer voted) {
        mVoted = voted;
    }

    public Boolean isBought() {
        return isBought;
    }

    public void setBought(Boolean bought) {
        isBought = bought;
    }

    public List<String> getLanguages() {
        return mLanguages;
    }

    public void setLanguages(List<String> languages) {
        mLanguages = languages;
    }

    /**
     * Scans the list in order and returns the first Info whose language equals the argument
     * exactly, so case matters. It returns null when nothing matches; unlike PackDetailed, it does
     * not fall back to the first entry.
     */
    public Info getInfoByLanguage(String language) {
        for (Info i : mInfoList) {
            if (i.getLanguage().equals(language)) {
                return i;
            }
        }
        return null;
    }

    //endregion

    //region Parcelable --------------------------------------------------------------------------

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Pack createFromParcel(Parcel in) {
            return new Pack(in);
        }

        @Override
        public Pack[] newArray(int size) {
            return new Pack[size];
        }
    };

    /**
     * Reads values in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later value. isBought is not in the parcel, so it comes back null.
     */
    public Pack(Parcel in) {
        this.mStoryPackId = in.readInt();
        this.mPackImageName = in.readString();
        this.mBackground = in.readString();
        this.mRating = in.readDouble();
        this.mVoted = in.readInt();
        // Fresh lists are filled here, so the recreated Pack does not share list instances with
        // the sender.
        this.mLanguages = new ArrayList<>();
        in.readStringList(mLanguages);
        this.mInfoList = new ArrayList<>();
        in.readTypedList(mInfoList, Info.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The Integer and Double fields are unboxed, so id, rating and voted must be non-null
        // before a Pack is parceled.
        out.writeInt(this.mStoryPackId);
        out.writeString(this.mPackImageName);
        out.writeString(this.mBackground);
        out.writeDouble(this.mRating);
        out.writeInt(this.mVoted);
        out.writeStringList(this.mLanguages);
        out.writeTypedList(this.mInfoList);
    }

    //endregion

}
