/*
 * Shows Named items as one text line per row and filters them by a case-insensitive substring of
 * their names. replaceItems copies the caller's list into a master list and shows it. Each filter
 * run searches that master list and publishResults points the shown items at the matches, so the
 * master list itself is never narrowed.
 */
package com.briverex.wisdom.adapter;

import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.InjectView;

import com.briverex.wisdom.R;
import com.briverex.wisdom.usercenter.Named;

import java.util.ArrayList;
import java.util.List;

/**
 * 可按名称过滤的简单列表适配器，调用replaceItems填充数据即可
 */
public class SimpleFilterAdapter extends LayoutListAdapter<Named> implements Filterable {
    private final List<Named> allItems = new ArrayList<>();

    public void replaceItems(List<? extends Named> namedList) {
        // Locked, so a filter running on its worker thread never reads a half-filled list.
        synchronized (allItems) {
            allItems.clear();
            allItems.addAll(namedList);
        }
        // Passes the master list itself, so every item shows until a filter publishes a different
        // list.
        setItems(allItems);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_simple_list_item;
    }

    @Override
    protected BaseViewHolder createViewHolder() {
        return new ViewHolder();
    }

    @Override
    protected void bindView(Named item, BaseViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.mText.setText(item.getName());
    }

    @Override
    public Filter getFilter() {
        // A new filter on each call; the only lasting state is the adapter's items.
        return new NameFilter();
    }

    class NameFilter extends Filter {

        /**
         * 按照Name过滤数据
         */
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            final String filterKey;
            // A null or empty constraint hands back the master list itself, not a copy, restoring
            // the full view.
            if (constraint == null || constraint.length() == 0) {
                results.values = allItems;
                results.count = allItems.size();
                return results;
            }
            // Names are lowercased too, so the constraint "AN" matches "Jane", because "jane"
            // contains "an".
            filterKey = constraint.toString().toLowerCase();
            List<Named> list = new ArrayList<>();
            synchronized (allItems) {
                for (int i = 0; i < allItems.size(); i++) {
                    Named item = allItems.get(i);
                    // Null entries are skipped and never shown as matches.
                    if (item == null) continue;
                    if (item.getName().toLowerCase().contains(filterKey)) {// 每次都是从原有的全部数据中做筛选
                        list.add(item);
                    }
                }
            }
            results.values = list;
            results.count = list.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults filterResults) {
            // The cast holds because both branches of performFiltering store an ArrayList.
            items = (ArrayList<Named>) filterResults.values;
            // With no matches the list is invalidated rather than just marked changed.
            if (filterResults.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }

    static class ViewHolder extends BaseViewHolder {
        @InjectView(R.id.text)
        TextView mText;
    }
}
