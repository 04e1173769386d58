/*
 * Holds one case entry together with its pictures, and can be written to and read from a Parcel,
 * including the nested picture list.
 */
package com.briverex.wisdom.http.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of a case: a title, a text and its pictures. Parcelled under "case_item" and inside
 * a parcelled WisdomCase.
 */
public class CaseItem implements Parcelable {

    public String id;
    public String title;
    public String content;
    /**
     * Starts as an empty list so the Parcel constructor already has a list for readTypedList to
     * fill.
     */
    public List<WisdomPicture> pictures = new ArrayList<>();

    public CaseItem() {
    }

    protected CaseItem(Parcel in) {
        id = in.readString();
        title = in.readString();
        content = in.readString();
        // Appends each picture from the parcel through WisdomPicture.CREATOR into the list the
        // field initializer created.
        in.readTypedList(pictures, WisdomPicture.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(content);
        // A null list is written as an empty one, so a parcelled item always reads back with a
        // non-null list.
        dest.writeTypedList(pictures != null ? pictures : new ArrayList<WisdomPicture>());
    }

    public static final Parcelable.Creator<CaseItem> CREATOR = new Parcelable.Creator<CaseItem>() {
        @Override
        public CaseItem createFromParcel(Parcel in) {
            return new CaseItem(in);
        }

        @Override
        public CaseItem[] newArray(int size) {
            return new CaseItem[size];
        }
    };
}
