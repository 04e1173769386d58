/*
 * Builds every list row from a subclass's layout id, binds its views into a new view holder, and
 * lets the subclass fill it with the item at that position. The holder is kept as the row view's
 * tag.
 */
package com.briverex.wisdom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class LayoutListAdapter<T> extends BaseListAdapter<T> {
    /**
     * Taken from the first parent passed to getView, so it stays null until a row is drawn.
     */
    public Context context;

    /**
     * 每次都重新inflate布局并创建ViewHolder，子类只需提供布局和绑定数据
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (context == null) {
            context = parent.getContext();
        }
        // attachToRoot is false because the list view attaches the returned row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        BaseViewHolder holder = createViewHolder();
        holder.inject(itemView);
        itemView.setTag(holder);
        bindView(getItemAt(position), holder, position);
        return itemView;
    }

    protected abstract int getLayoutId();

    protected abstract void bindView(T item, BaseViewHolder holder, int position);

    protected abstract BaseViewHolder createViewHolder();
}
