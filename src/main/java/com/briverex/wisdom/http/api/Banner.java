/*
 * Carries the image URL and the target URL of one home-screen banner, and can be parcelled to pass
 * between components.
 */
package com.briverex.wisdom.http.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A home-screen banner. Field names are the JSON keys.
 */
public class Banner implements Parcelable {

    public String image_url;
    public String redirect_url;

    public Banner() {
    }

    /**
     * Reads image_url then redirect_url, the order writeToParcel writes them; if the orders
     * differed, the two strings would swap silently.
     */
    protected Banner(Parcel in) {
        image_url = in.readString();
        redirect_url = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image_url);
        dest.writeString(redirect_url);
    }

    /**
     * Android rebuilds Banners through this field, which must be named CREATOR.
     */
    public static final Parcelable.Creator<Banner> CREATOR = new Parcelable.Creator<Banner>() {
        @Override
        public Banner createFromParcel(Parcel in) {
            return new Banner(in);
        }

        @Override
        public Banner[] newArray(int size) {
            return new Banner[size];
        }
    };
}
