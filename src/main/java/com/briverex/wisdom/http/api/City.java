/*
 * Wraps a single region name so it can be shown through Named and passed between screens as a
 * Parcelable; the parcel carries only that one string.
 */
package com.briverex.wisdom.http.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.briverex.wisdom.usercenter.Named;

/**
 * A region name from the cities list, wrapped so it can be chosen and parcelled ("area").
 */
public class City implements Parcelable, Named {

    public String name;

    public City(String name) {
        this.name = name;
    }

    /**
     * Reads the one string writeToParcel wrote, so any added field must be read here in the same
     * order it is written.
     */
    protected City(Parcel in) {
        name = in.readString();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }

    /**
     * Android looks this field up by name to rebuild a City, so it must stay public, static and
     * final.
     */
    public static final Parcelable.Creator<City> CREATOR = new Parcelable.Creator<City>() {
        @Override
        public City createFromParcel(Parcel in) {
            return new City(in);
        }

        @Override
        public City[] newArray(int size) {
            return new City[size];
        }
    };
}
