package com.briverex.wisdom.http.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A medical case with its items. Parcelled under the "wisdom_case" extra. The no-arg instance is
 * the grid's "add" placeholder, so name defaults to "" for the name filter.
 */
public class WisdomCase implements Parcelable {

    public String id;
    /** The patient's name on the case. */
    public String name = "";
    /** 0 = male, anything else = female. */
    public int gender;
    /** Epoch seconds. */
    public long birthday;
    @SerializedName("hospital_id")
    public String hospitalId;
    @SerializedName("department_id")
    public String departmentId;
    /** Disease description. */
    public String disease;
    /** The case this one was shared or transferred from; its ids take precedence when present. */
    public Source source;
    @SerializedName("is_collected")
    public boolean isCollected;
    @SerializedName("can_share")
    public boolean canShare;
    @SerializedName("case_items")
    public List<CaseItem> caseItems = new ArrayList<>();

    public WisdomCase() {
    }

    protected WisdomCase(Parcel in) {
        id = in.readString();
        name = in.readString();
        gender = in.readInt();
        birthday = in.readLong();
        hospitalId = in.readString();
        departmentId = in.readString();
        disease = in.readString();
        if (in.readByte() != 0) {
            source = new Source();
            source.hospitalId = in.readString();
            source.departmentId = in.readString();
        }
        isCollected = in.readByte() != 0;
        canShare = in.readByte() != 0;
        in.readTypedList(caseItems, CaseItem.CREATOR);
    }

    /**
     * Hospital and department of the originating case.
     */
    public static class Source {
        @SerializedName("hospital_id")
        public String hospitalId;
        @SerializedName("department_id")
        public String departmentId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeInt(gender);
        dest.writeLong(birthday);
        dest.writeString(hospitalId);
        dest.writeString(departmentId);
        dest.writeString(disease);
        if (source != null) {
            dest.writeByte((byte) 1);
            dest.writeString(source.hospitalId);
            dest.writeString(source.departmentId);
        } else {
            dest.writeByte((byte) 0);
        }
        dest.writeByte((byte) (isCollected ? 1 : 0));
        dest.writeByte((byte) (canShare ? 1 : 0));
        // a null list (explicit JSON null) is written as empty
        dest.writeTypedList(caseItems != null ? caseItems : new ArrayList<CaseItem>());
    }

    public static final Parcelable.Creator<WisdomCase> CREATOR = new Parcelable.Creator<WisdomCase>() {
        @Override
        public WisdomCase createFromParcel(Parcel in) {
            return new WisdomCase(in);
        }

        @Override
        public WisdomCase[] newArray(int size) {
            return new WisdomCase[size];
        }
    };
}
