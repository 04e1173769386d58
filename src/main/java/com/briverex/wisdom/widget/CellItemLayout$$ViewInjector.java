/*
 * Binds and unbinds the three child views of a CellItemLayout for ButterKnife. inject looks up
 * each view by id in the source and casts it into the matching field, and reset sets those fields
 * back to null.
 */
package com.briverex.wisdom.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.briverex.wisdom.R;

public class CellItemLayout$$ViewInjector<T extends com.briverex.wisdom.widget.CellItemLayout> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name if the id is absent, so a layout missing
    // any of these three views stops the injection.
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'mIvIcon'");
    target.mIvIcon = finder.castView(view, R.id.iv_icon, "field 'mIvIcon'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_notification_count, "field 'mTvNotificationCount'");
    target.mTvNotificationCount = finder.castView(view, R.id.tv_notification_count, "field 'mTvNotificationCount'");
  }

  @Override public void reset(T target) {
    target.mIvIcon = null;
    target.mTvTitle = null;
    target.mTvNotificationCount = null;
  }
}
