/*
 * Holds one school row of id and name, filled by greenDAO from table SCHOOL and passed between
 * screens as a Parcel; Named lets shared code show its name.
 */
package com.briverex.wisdom.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.briverex.wisdom.usercenter.Named;

/**
 * Entity mapped to table SCHOOL; id is the server's id and the primary key.
 */
public class School implements Parcelable, Named {

    public String id;
    public String name;

    public School() {
    }

    public School(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Reads id then name, the same order writeToParcel writes them; both are strings, so a swapped
     * order would go unnoticed.
     */
    protected School(Parcel in) {
        id = in.readString();
        name = in.readString();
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
    }

    /**
     * Parcelable requires this exact name; Android uses it to rebuild single Schools and School
     * arrays.
     */
    public static final Parcelable.Creator<School> CREATOR = new Parcelable.Creator<School>() {
        @Override
        public School createFromParcel(Parcel in) {
            return new School(in);
        }

        @Override
        public School[] newArray(int size) {
            return new School[size];
        }
    };
}
