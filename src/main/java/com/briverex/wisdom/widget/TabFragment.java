/*
 * A base fragment for tabs: it inflates the subclass's layout, keeps a selected flag, and passes
 * lifecycle events to tab-level hooks only while the tab is selected. The flag is saved under
 * "is_current" and read back in onViewCreated, before initView runs. After that, switchIn fires if
 * the tab is selected. Code in the same package drives switchIn, switchOut and setSelected, since
 * they are package-private.
 */
package com.briverex.wisdom.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.briverex.wisdom.base.BaseFragment;
import com.briverex.wisdom.util.Logger;

/**
 * 抽象 Fragment，包含切换等状态改变回调
 */
public abstract class TabFragment extends BaseFragment {

    private static final String TAG = TabFragment.class.getName();

    private final String tabName;

    private boolean selected = false;

    public TabFragment() {
        // The runtime class name, not this base class, is used in the log lines, so each log shows
        // which concrete tab acted.
        tabName = this.getClass().getName();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The saved flag is restored before initView, so initView can already read isSelected()
        // after a restore.
        if (savedInstanceState != null) {
            boolean current = savedInstanceState.getBoolean("is_current");
            setSelected(current);
        }
        initView(view);
        // switchIn runs only after initView, so onTabShown can use the views that initView set up.
        if (isSelected()) {
            switchIn();
            Logger.info(TAG, "switch to " + tabName);
        }
    }

    /* switch status backup if onResume/onPause invoked */
    @Override
    public void onResume() {
        super.onResume();
        // A tab that is not selected gets no onTabResume or onTabPause, even though the fragment
        // itself resumes and pauses.
        if (selected) {
            onTabResume();
            Logger.info(TAG, "onTabResume " + tabName);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (selected) {
            onTabPause();
            Logger.info(TAG, "onPause " + tabName);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("is_current", selected);
    }

    /**
     * Unlike switchIn and switchOut, this only changes the flag and calls neither onTabShown nor
     * onTabHidden.
     */
    void setSelected(boolean selected) {
        this.selected = selected;
    }

    void switchIn() {
        selected = true;
        onTabShown();
        Logger.info(TAG, "switch to " + tabName);
    }

    void switchOut() {
        selected = false;
        onTabHidden();
        Logger.info(TAG, "switch from " + tabName);
    }

    public boolean isSelected() {
        return selected;
    }

    protected abstract void onTabResume();

    protected abstract void initView(View view);

    protected abstract void onTabPause();

    /**
     * when this tab is shown
     */
    protected abstract void onTabShown();

    /**
     * when this tab is hidden
     */
    protected abstract void onTabHidden();

    /**
     * this tab layout id
     *
     * @return layout id
     */
    protected abstract int getLayoutId();
}
