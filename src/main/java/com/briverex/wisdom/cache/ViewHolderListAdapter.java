/*
 * List adapter base that inflates one layout per view type, attaches a view holder to each new row
 * through its tag, and reuses both when a row is recycled. Subclasses supply the layout, holder
 * and binding for each type. getView calls bindView on every row, whether newly inflated or
 * recycled.
 */
package com.briverex.wisdom.cache;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.briverex.wisdom.adapter.BaseListAdapter;

public abstract class ViewHolderListAdapter<T> extends BaseListAdapter<T> {

    protected abstract int getLayoutId(int type);

    protected abstract void bindView(View view, int type, BaseViewHolder holder, int position);

    protected abstract BaseViewHolder createViewHolder(int type);

    protected ViewHolderListAdapter() {
    }

    @Override
    public abstract int getItemViewType(int position);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseViewHolder holder;
        View view;
        int type = getItemViewType(position);

        if (convertView == null) {
            // Inflating with the parent but without attaching gives the row the parent's layout
            // params while leaving attachment to the list.
            view = LayoutInflater.from(parent.getContext()).inflate(
                    getLayoutId(type), parent, false);

            holder = createViewHolder(type);
            // inject links the holder to the new row's views, and the tag stores the holder so a
            // recycled row can find it again.
            holder.inject(view);
            view.setTag(holder);
        } else {
            view = convertView;
            // The holder stored when the row was created comes back from the tag, so the row's
            // views need no new lookup.
            holder = (BaseViewHolder) view.getTag();
        }
        // Binding runs for every row, because a recycled row still shows the data of its previous
        // position.
        bindView(view, type, holder, position);
        return view;
    }

    // Items are not exposed by position in this adapter.
    @Override
    public final  T getItemAt(int position) {
        throw new UnsupportedOperationException();
    }
}
