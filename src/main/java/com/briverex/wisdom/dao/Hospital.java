/*
 * Holds one hospital row, which greenDAO fills from table HOSPITAL and which can be rebuilt from a
 * Parcel to move between screens. All five fields are strings, coordinates included, so nothing
 * here parses them. Named supplies getName for shared list code.
 */
package com.briverex.wisdom.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.briverex.wisdom.usercenter.Named;

/**
 * Entity mapped to table HOSPITAL; id is the server's id and the primary key. address holds the
 * hospital's city, which the region filter compares with a City name.
 */
public class Hospital implements Parcelable, Named {

    public String id;
    public String name;
    public String address;
    /**
     * lat and lon are kept as text, so a caller that needs numbers must parse them and handle null
     * or malformed values.
     */
    public String lat;
    public String lon;

    public Hospital() {
    }

    public Hospital(String id, String name, String address, String lat, String lon) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.lat = lat;
        this.lon = lon;
    }

    /**
     * Reads in exactly the order writeToParcel writes (id, name, address, lat, lon); all are
     * strings, so a reordering would swap values without any error.
     */
    protected Hospital(Parcel in) {
        id = in.readString();
        name = in.readString();
        address = in.readString();
        lat = in.readString();
        lon = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(lat);
        dest.writeString(lon);
    }

    /**
     * Android looks for this field by the name CREATOR when it unparcels Hospital objects,
     * including Hospitals inside lists.
     */
    public static final Parcelable.Creator<Hospital> CREATOR = new Parcelable.Creator<Hospital>() {
        @Override
        public Hospital createFromParcel(Parcel in) {
            return new Hospital(in);
        }

        @Override
        public Hospital[] newArray(int size) {
            return new Hospital[size];
        }
    };
}
