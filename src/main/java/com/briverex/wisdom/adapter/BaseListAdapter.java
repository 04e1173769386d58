/*
 * Holds the data list for an Android list adapter and answers count, item and id queries from it,
 * treating a null list as empty, while subclasses build the row views. BaseViewHolder fills a
 * holder's annotated view fields from a row view through Butter Knife.
 */
package com.briverex.wisdom.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.ButterKnife;

import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected List<T> items;


    /**
     * Keeps the caller's list reference itself and redraws; later edits to that list appear only
     * after another notify.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Returns null past the end instead of throwing, e.g. index 3 on a 3-item list.
     */
    public T getItemAt(int index) {
        if (items != null && index < items.size()) {
            return items.get(index);
        } else return null;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        if (items != null && i < items.size()) {
            return items.get(i);
        } else return null;
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so ids shift whenever the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        return null;
    }

    public static class BaseViewHolder {
        public void inject(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
