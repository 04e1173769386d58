package com.briverex.wisdom.http.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picture of a case item: a URL (or a local path/file URI before upload) and a description.
 * The url "add" marks the add-picture placeholder of an image grid.
 */
public class WisdomPicture implements Parcelable {

    public String url;
    public String desc;

    public WisdomPicture() {
    }

    /**
     * With add true, builds the "add" placeholder.
     */
    public WisdomPicture(boolean add) {
        if (add) {
            url = "add";
        }
    }

    protected WisdomPicture(Parcel in) {
        url = in.readString();
        desc = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(desc);
    }

    public static final Parcelable.Creator<WisdomPicture> CREATOR = new Parcelable.Creator<WisdomPicture>() {
        @Override
        public WisdomPicture createFromParcel(Parcel in) {
            return new WisdomPicture(in);
        }

        @Override
        public WisdomPicture[] newArray(int size) {
            return new WisdomPicture[size];
        }
    };
}
