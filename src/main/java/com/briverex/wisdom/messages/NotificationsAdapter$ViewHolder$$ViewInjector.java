/*
 * Fills a NotificationsAdapter.ViewHolder from a row view: inject finds three required views by id
 * and casts them into the holder's fields, and reset clears them.
 */
package com.briverex.wisdom.messages;

import android.view.View;

import butterknife.ButterKnife;

import com.briverex.wisdom.R;

/**
 * Binds the title, date and content texts of a notification row.
 */
public class NotificationsAdapter$ViewHolder$$ViewInjector<T extends com.briverex.wisdom.messages.NotificationsAdapter.ViewHolder>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails, citing the field description, if the row layout lacks this id.
        view = finder.findRequiredView(source, R.id.tv_notification_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_notification_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.tv_notification_date, "field 'mTvDate'");
        target.mTvDate = finder.castView(view, R.id.tv_notification_date, "field 'mTvDate'");
        view = finder.findRequiredView(source, R.id.tv_notification_content, "field 'mTvContent'");
        target.mTvContent = finder.castView(view, R.id.tv_notification_content, "field 'mTvContent'");
    }

    /**
     * Nulling the fields drops the holder's references to the row's views.
     */
    @Override
    public void reset(T target) {
        target.mTvTitle = null;
        target.mTvDate = null;
        target.mTvContent = null;
    }
}
