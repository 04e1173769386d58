/*
 * A settings-style row with an icon, a title and a count badge. Each constructor inflates
 * layout_cell_item into the row, binds the three views and then applies the cellIcon and cellTitle
 * XML attributes. setNewCount later shows or hides the badge.
 */
package com.briverex.wisdom.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.briverex.wisdom.R;

public class CellItemLayout extends LinearLayout {

    @InjectView(R.id.iv_icon)
    ImageView mIvIcon;

    @InjectView(R.id.tv_title)
    TextView mTvTitle;

    @InjectView(R.id.tv_notification_count)
    TextView mTvNotificationCount;

    public CellItemLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(attrs);
    }

    public CellItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(attrs);
    }

    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.layout_cell_item, this);
        // Injection has to follow inflation, because the bound views exist only once the layout
        // has been added as children.
        ButterKnife.inject(this);

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CellItemLayout);
        // The icon defaults to ic_launcher, and the title is null when unset.
        int iconRes = a.getResourceId(R.styleable.CellItemLayout_cellIcon, R.drawable.ic_launcher);
        String title = a.getString(R.styleable.CellItemLayout_cellTitle);
        a.recycle();

        mIvIcon.setImageResource(iconRes);
        mTvTitle.setText(title);
    }

    /**
     * Only positive counts are shown: 3 shows "3", while 0 or -1 set the badge to GONE so it takes
     * no space, rather than showing 0.
     */
    public void setNewCount(int count) {
        if (count > 0) {
            mTvNotificationCount.setVisibility(VISIBLE);
            mTvNotificationCount.setText(String.valueOf(count));
        } else {
            mTvNotificationCount.setVisibility(GONE);
        }
    }
}
