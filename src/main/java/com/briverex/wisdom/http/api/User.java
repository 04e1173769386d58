package com.briverex.wisdom.http.api;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.annotations.SerializedName;

/**
 * A patient or doctor as the server returns it. Also parcelled under the "user" extra and cached
 * as JSON (user_data, user_list).
 */
public class User implements Parcelable {

    public String id;
    public String name;
    public String avatar;
    /** 0 = male, anything else = female. */
    public int gender;
    /** Epoch seconds. */
    public long birthday;

    @SerializedName("hospital_id")
    public String hospitalId;
    @SerializedName("department_id")
    public String departmentId;
    /** Doctor's job title. */
    public String title;
    /** Doctor's introduction. */
    public String introduce;
    /** Whether the doctor is verified; drives the badge in initCheckStatus. */
    public boolean checked;

    @SerializedName("mobile_number")
    public String mobileNumber;
    public String email;
    /** National ID card number. */
    @SerializedName("person_id")
    public String personId;
    @SerializedName("invite_code")
    public String inviteCode;

    /** API session token, sent back by login responses. */
    public String token;
    /** RongIM token. */
    @SerializedName("chat_token")
    public String chatToken;

    /**
     * Client-side list grouping (0 = friends, 1 = requests, 2 = recommended). Not server data, so
     * Gson skips it; the Parcel keeps it.
     */
    public transient long headerId;

    public User() {
    }

    protected User(Parcel in) {
        id = in.readString();
        name = in.readString();
        avatar = in.readString();
        gender = in.readInt();
        birthday = in.readLong();
        hospitalId = in.readString();
        departmentId = in.readString();
        title = in.readString();
        introduce = in.readString();
        checked = in.readByte() != 0;
        mobileNumber = in.readString();
        email = in.readString();
        personId = in.readString();
        inviteCode = in.readString();
        token = in.readString();
        chatToken = in.readString();
        headerId = in.readLong();
    }

    /**
     * Shows the verified badge for a checked doctor and hides it otherwise.
     */
    public void initCheckStatus(ImageView imageView) {
        imageView.setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(avatar);
        dest.writeInt(gender);
        dest.writeLong(birthday);
        dest.writeString(hospitalId);
        dest.writeString(departmentId);
        dest.writeString(title);
        dest.writeString(introduce);
        dest.writeByte((byte) (checked ? 1 : 0));
        dest.writeString(mobileNumber);
        dest.writeString(email);
        dest.writeString(personId);
        dest.writeString(inviteCode);
        dest.writeString(token);
        dest.writeString(chatToken);
        dest.writeLong(headerId);
    }

    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
