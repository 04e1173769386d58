package com.briverex.wisdom.widget;

import android.os.Parcel;

/**
 * Both callback methods forward to the typed factories below, building a SmartTabView.SavedState from a
 * parcel or an array of length size.
 */
final class SavedStateCreator implements android.support.v4.os.ParcelableCompatCreatorCallbacks<SmartTabView.SavedState> {
    @Override
    public SmartTabView.SavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return newSavedState(parcel, classLoader);
    }

    @Override
    public SmartTabView.SavedState[] newArray(int size) {
        return newSavedStateArray(size);
    }

    public SmartTabView.SavedState newSavedState(Parcel parcel, ClassLoader classLoader) {
        return new SmartTabView.SavedState(parcel, classLoader);
    }

    public SmartTabView.SavedState[] newSavedStateArray(int size) {
        return new SmartTabView.SavedState[size];
    }
}
