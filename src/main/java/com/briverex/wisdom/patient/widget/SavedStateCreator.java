/*
 * Lets the platform rebuild CampusBannerPageIndicator.SavedState when saved view state is
 * unparceled. createFromParcel hands the parcel to the SavedState constructor.
 */
package com.briverex.wisdom.patient.widget;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds CampusBannerPageIndicator.SavedState from a parcel or an array of length size.
 */
final class SavedStateCreator implements Parcelable.Creator<CampusBannerPageIndicator.SavedState> {
    @Override
    public CampusBannerPageIndicator.SavedState createFromParcel(Parcel in) {
        return new CampusBannerPageIndicator.SavedState(in);
    }

    @Override
    public CampusBannerPageIndicator.SavedState[] newArray(int size) {
        return new CampusBannerPageIndicator.SavedState[size];
    }
}
