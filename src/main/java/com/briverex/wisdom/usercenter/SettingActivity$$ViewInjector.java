/*
 * Binds SettingActivity's annotated fields to views found by id in source, and clears them again.
 * inject looks up each view as required and casts it to the field's type. It also attaches
 * SetPatternClickListener and CancelPatternClickListener to the two pattern rows. reset nulls
 * every field that inject sets but does not remove those click listeners.
 */
package com.briverex.wisdom.usercenter;

import android.view.View;

import butterknife.ButterKnife;

import com.briverex.wisdom.R;

public class SettingActivity$$ViewInjector<T extends SettingActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws, with the given description, when the id is absent from the view
        // hierarchy, so every id here must exist in the layout the activity inflates.
        target.mToolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
        target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
        target.mLayoutToolbar = finder.castView(finder.findRequiredView(source, R.id.layout_toolbar, "field 'mLayoutToolbar'"), R.id.layout_toolbar, "field 'mLayoutToolbar'");
        // The view is kept in a local so the same instance gets both the field assignment and the
        // click listener.
        View view = finder.findRequiredView(source, R.id.tv_set_pattern, "field 'mTvSetPattern' and method 'onSetPatternClick'");
        target.mTvSetPattern = finder.castView(view, R.id.tv_set_pattern, "field 'mTvSetPattern'");
        view.setOnClickListener(new SetPatternClickListener(this, target));
        // The cancel row is bound the same way as the set row, with its own listener.
        View cancelView = finder.findRequiredView(source, R.id.tv_cancel_pattern, "field 'mTvCancelPattern' and method 'onCancelPatternClick'");
        target.mTvCancelPattern = finder.castView(cancelView, R.id.tv_cancel_pattern, "field 'mTvCancelPattern'");
        cancelView.setOnClickListener(new CancelPatternClickListener(this, target));
        target.mTvVersion = finder.castView(finder.findRequiredView(source, R.id.tv_version, "field 'mTvVersion'"), R.id.tv_version, "field 'mTvVersion'");
    }

    @Override
    public void reset(T target) {
        target.mToolbar = null;
        target.mTvTitle = null;
        target.mLayoutToolbar = null;
        target.mTvSetPattern = null;
        target.mTvCancelPattern = null;
        target.mTvVersion = null;
    }
}
