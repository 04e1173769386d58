/*
 * Holds one department row. greenDAO fills it from table DEPARTMENT, and Gson can fill it from
 * JSON, where the hospital link arrives under "hospital_id". Parcelable lets it pass between
 * screens, and Named gives shared code its name.
 */
package com.briverex.wisdom.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.briverex.wisdom.usercenter.Named;
import com.google.gson.annotations.SerializedName;

/**
 * Entity mapped to table DEPARTMENT; id is the server's id and the primary key.
 */
public class Department implements Parcelable, Named {

    public String id;
    public String name;
    /**
     * Without this annotation Gson would look for a key named "hospitalId" and leave the field
     * null.
     */
    @SerializedName("hospital_id")
    public String hospitalId;

    public Department() {
    }

    public Department(String id, String name, String hospitalId) {
        this.id = id;
        this.name = name;
        this.hospitalId = hospitalId;
    }

    /**
     * Must read in the order writeToParcel writes (id, name, hospitalId); all three are strings,
     * so a reordering would swap values without any error.
     */
    protected Department(Parcel in) {
        id = in.readString();
        name = in.readString();
        hospitalId = in.readString();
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

    public String getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(hospitalId);
    }

    /**
     * Android rebuilds parcelled Departments through this static field, which must be named
     * CREATOR.
     */
    public static final Parcelable.Creator<Department> CREATOR = new Parcelable.Creator<Department>() {
        @Override
        public Department createFromParcel(Parcel in) {
            return new Department(in);
        }

        @Override
        public Department[] newArray(int size) {
            return new Department[size];
        }
    };
}
