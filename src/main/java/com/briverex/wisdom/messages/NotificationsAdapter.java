/*
 * Fills each row of a stored-message list. LayoutListAdapter inflates the layout that getLayoutId
 * names and takes its holder from createViewHolder. bindView then writes into the holder's three
 * injected text views, turning created_at into milliseconds before DateUtils formats it as
 * yyyy-MM-dd.
 */
package com.briverex.wisdom.messages;

import android.widget.TextView;

import butterknife.InjectView;

import com.briverex.wisdom.R;
import com.briverex.wisdom.adapter.BaseListAdapter.BaseViewHolder;
import com.briverex.wisdom.adapter.LayoutListAdapter;
import com.briverex.wisdom.dao.Messages;
import com.briverex.wisdom.util.DateUtils;

/**
 * Rows of NotificationsActivity: title, date and content of a stored message.
 */
class NotificationsAdapter extends LayoutListAdapter<Messages> {
    @Override
    protected int getLayoutId() {
        return R.layout.layout_notification_item;
    }

    @Override
    protected BaseViewHolder createViewHolder() {
        return new ViewHolder();
    }

    @Override
    protected void bindView(Messages item, BaseViewHolder holder, int position) {
        // The cast relies on the holder being the one createViewHolder returned; any other
        // BaseViewHolder would throw ClassCastException.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.mTvTitle.setText(item.title);
        // created_at is in seconds.
        viewHolder.mTvDate.setText(DateUtils.formatIsoDate(item.created_at * 1000L));
        viewHolder.mTvContent.setText(item.content);
    }

    /**
     * Its fields are bound by id in layout_notification_item, the layout getLayoutId returns.
     */
    static class ViewHolder extends BaseViewHolder {
        @InjectView(R.id.tv_notification_title)
        TextView mTvTitle;
        @InjectView(R.id.tv_notification_date)
        TextView mTvDate;
        @InjectView(R.id.tv_notification_content)
        TextView mTvContent;
    }
}
