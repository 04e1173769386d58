/*
 * Fills grid cells with WisdomPicture thumbnails that Picasso loads and fits within 200 by 200
 * pixels. A picture whose url is exactly "add" shows the add_pic drawable, so it acts as an add
 * tile. A description shows only while showDesc is true and the picture has non-empty desc text.
 * setShowDesc changes the flag and redraws every cell.
 */
package com.briverex.wisdom.workbench;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.briverex.wisdom.R;
import com.briverex.wisdom.adapter.BaseListAdapter.BaseViewHolder;
import com.briverex.wisdom.adapter.LayoutListAdapter;
import com.briverex.wisdom.http.api.WisdomPicture;

public class ImageGridAdapter extends LayoutListAdapter<WisdomPicture> {

    private boolean showDesc = true;

    public ImageGridAdapter() {
    }

    public void setShowDesc(boolean showDesc) {
        this.showDesc = showDesc;
        this.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.image_grid_item;
    }

    @Override
    protected BaseViewHolder createViewHolder() {
        return new ViewHolder();
    }

    @Override
    protected void bindView(WisdomPicture item, BaseViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // url must be non-null, because equals is called on it.
        if (item.url.equals("add")) {
            com.squareup.picasso.Picasso.with(viewHolder.mIvFileGridIcon.getContext())
                    .load(R.drawable.add_pic)
                    .resize(200, 200)
                    .centerInside()
                    .into(viewHolder.mIvFileGridIcon);
        } else {
            // centerInside with resize scales the image to fit inside 200 by 200 pixels and keeps
            // its aspect ratio.
            com.squareup.picasso.Picasso.with(viewHolder.mIvFileGridIcon.getContext())
                    .load(item.url)
                    .resize(200, 200)
                    .centerInside()
                    .into(viewHolder.mIvFileGridIcon);
        }
        if (!TextUtils.isEmpty(item.desc) && showDesc) {
            viewHolder.mTvDesc.setVisibility(View.VISIBLE);
            viewHolder.mTvDesc.setText(item.desc);
        } else {
            // GONE also removes the label's space, so a cell without text shows only the image.
            viewHolder.mTvDesc.setVisibility(View.GONE);
        }
    }

    static class ViewHolder extends BaseViewHolder {
        @InjectView(R.id.iv_file_grid_icon) ImageView mIvFileGridIcon;
        @InjectView(R.id.tv_desc) TextView mTvDesc;

        public ViewHolder() {
        }
    }
}
