/*
 * A FrameLayout that shows one tab fragment at a time and keeps the others hidden rather than
 * removing them. Tabs are created through the FragmentFactory on first selection and stored by
 * index. setCurrentItem hides every known tab, then shows or adds the target in one transaction
 * that is executed at once. Saving writes the current index with a bundle of fragment references
 * and saved states. Restoring rebuilds the list before reselecting the tab. setAdapter and
 * setFragmentManager must be called before the first selection.
 */
package com.briverex.wisdom.widget;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.os.ParcelableCompat;
import android.widget.FrameLayout;

import com.briverex.wisdom.util.Logger;

import java.util.ArrayList;

public class SmartTabView extends FrameLayout {

    private static final String TAG = SmartTabView.class.getName();

    /**
     * Called only for an index with no stored fragment; the result is used without a null check.
     */
    public interface FragmentFactory {
        TabFragment createItem(int index);
    }

    /**
     * The transaction being built during a switch; finishTransaction sets it back to null.
     */
    private FragmentTransaction transaction = null;
    private FragmentFactory adapter;
    private FragmentManager fragmentManager;
    /**
     * Indexed by tab position, with nulls for tabs never created: selecting tab 2 first gives
     * [null, null, f2].
     */
    private ArrayList<TabFragment> fragments = new ArrayList<>();
    /**
     * Filled only by restoreState, and applied to a tab only when that tab is built anew.
     */
    private ArrayList<Fragment.SavedState> savedStates = new ArrayList<>();
    /** -1 until a tab is first selected, so selecting tab 0 first still shows it. */
    private int currentIndex = -1;

    public void setAdapter(FragmentFactory adapter) {
        this.adapter = adapter;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setCurrentItem(int index) {
        // Reselecting the current tab does nothing, so no switchOut and switchIn pair fires.
        if (currentIndex == index) {
            return;
        }

        if (this.transaction == null) {
            this.transaction = fragmentManager.beginTransaction();
        }

        // switchOut runs only when the old index lies inside the list and its tab was created.
        if (currentIndex >= 0 && currentIndex < fragments.size()) {
            TabFragment curFrag = fragments.get(currentIndex);
            Logger.info(TAG, "hide current item #" + currentIndex + ": f=" + curFrag);
            if (curFrag != null) {
                curFrag.switchOut();
            }
        }

        // Every known tab is hidden, including the current one, so only the target is visible
        // afterwards.
        for (Fragment f : fragments) {
            if (f != null) {
                f.setMenuVisibility(false);
                f.setUserVisibleHint(false);
                transaction.hide(f);
            }
        }

        currentIndex = index;
        TabFragment targetTab = null;
        // A tab already in the list is simply shown and switched in, and the method ends here.
        if (fragments.size() > index) {
            targetTab = fragments.get(index);
            if (targetTab != null) {
                transaction.show(targetTab);
                Logger.info(TAG, "show item #" + index + ": f=" + targetTab);
                targetTab.setMenuVisibility(true);
                targetTab.setUserVisibleHint(true);
                targetTab.switchIn();
                finishTransaction();
                return;
            }
        }
        if (targetTab == null) {
            targetTab = adapter.createItem(index);
        }

        Logger.info(TAG, "Adding item #" + index + ": f=" + targetTab);
        // Fragment.setInitialSavedState only works before the fragment is added, so the restored
        // state is applied at this point.
        if (savedStates.size() > index) {
            Fragment.SavedState fss = savedStates.get(index);
            if (fss != null) {
                targetTab.setInitialSavedState(fss);
            }
        }
        // Pads with nulls so that set(index) is valid; index 3 on an empty list adds four nulls.
        while (fragments.size() <= index) {
            fragments.add(null);
        }
        // The container is this view's own id, so the view needs an id for the add to succeed.
        if (!targetTab.isAdded()) {
            targetTab.setSelected(true);
            fragments.set(index, targetTab);
            transaction.add(getId(), targetTab);
        } else {
            targetTab.switchIn();
            transaction.show(targetTab);
        }

        targetTab.setMenuVisibility(true);
        targetTab.setUserVisibleHint(true);
        finishTransaction();
    }

    /**
     * Commits even if the activity state was already saved, then runs the pending transaction so
     * the fragments are attached before setCurrentItem returns.
     */
    private void finishTransaction() {
        transaction.commitAllowingStateLoss();
        transaction = null;
        fragmentManager.executePendingTransactions();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable parcelable = super.onSaveInstanceState();
        SavedState ss = new SavedState(parcelable);
        ss.position = currentIndex;
        ss.adapterState = saveState();
        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        // Fragments are restored first, so setCurrentItem finds the saved tab and shows it instead
        // of building a new one. On a newly created view currentIndex is -1, so the same index is
        // not skipped.
        restoreState(ss.adapterState, ss.classLoader);
        setCurrentItem(ss.position);
    }

    public int getCurItem() {
        return currentIndex;
    }

    /**
     * Returns null when there are no saved states and no live fragments. Otherwise states go under
     * "states", and each non-null fragment goes under smart_tab_f plus its index, such as
     * smart_tab_f2.
     */
    public Parcelable saveState() {
        Bundle bundle = null;
        if (savedStates.size() > 0) {
            bundle = new Bundle();
            Fragment.SavedState[] fss = new Fragment.SavedState[savedStates.size()];
            savedStates.toArray(fss);
            bundle.putParcelableArray("states", fss);
        }

        for (int i = 0; i < fragments.size(); i++) {
            Fragment f = fragments.get(i);
            if (f != null) {
                if (bundle == null) {
                    bundle = new Bundle();
                }
                String key = "smart_tab_f" + i;
                fragmentManager.putFragment(bundle, key, f);
            }
        }

        return bundle;
    }

    /**
     * A null state leaves both lists untouched. Otherwise both lists are rebuilt, and because
     * keySet order is not by index, the list is padded up to each index as it is found.
     */
    public void restoreState(Parcelable state, ClassLoader loader) {
        if (state != null) {
            Bundle bundle = (Bundle) state;
            bundle.setClassLoader(loader);
            Parcelable[] fss = bundle.getParcelableArray("states");
            savedStates.clear();
            fragments.clear();
            if (fss != null) {
                for (int i = 0; i < fss.length; i++) {
                    savedStates.add((Fragment.SavedState) fss[i]);
                }
            }

            Iterable<String> keys = bundle.keySet();
            for (String key : keys) {
                Logger.debug(TAG, "restoreState key : " + key);
                if (key.startsWith("smart_tab_f")) {
                    int index = Integer.parseInt(key.substring("smart_tab_f".length()));
                    TabFragment f = (TabFragment) fragmentManager.getFragment(bundle, key);
                    if (f != null) {
                        while (fragments.size() <= index) {
                            fragments.add(null);
                        }
                        // Restored tabs start with their menu hidden, and setCurrentItem turns the
                        // menu back on for the selected tab.
                        f.setMenuVisibility(false);
                        fragments.set(index, f);
                    } else {
                        Logger.debug(TAG, "Bad fragment at key " + key);
                    }
                }
            }
        }
    }

    public static class SavedState extends BaseSavedState {
        int position;
        Parcelable adapterState;
        ClassLoader classLoader;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Fields are written in the order the Parcel constructor reads them: position, then
         * adapterState. The class loader is not written.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(position);
            out.writeParcelable(adapterState, flags);
        }

        @Override
        public String toString() {
            return "FragmentPager.SavedState{"
                    + Integer.toHexString(System.identityHashCode(this))
                    + " position=" + position + "}";
        }

        public static final Parcelable.Creator<SavedState> CREATOR =
                ParcelableCompat.newCreator(new SavedStateCreator());

        /**
         * Falls back to this class's loader when none is given, and keeps it so restoreState can
         * set it on the bundle.
         */
        SavedState(Parcel in, ClassLoader loader) {
            super(in);
            if (loader == null) {
                loader = getClass().getClassLoader();
            }
            position = in.readInt();
            adapterState = in.readParcelable(loader);
            classLoader = loader;
        }
    }

    protected SmartTabView() {
        super(null);
    }
}
