/*
 * Shows users in a sticky-header grid grouped by headerId: 0 for the doctor's friends, 1 for
 * friend requests, 2 for recommendations. Every notify call first sorts the items by headerId, so
 * the groups stay together however the callbacks add users. Cells are built through the
 * LayoutListAdapter base with ViewHolder, except for the add-friend placeholder, which gets a
 * plain image view. Header views are recycled through a tagged HeaderViewHolder.
 */
package com.briverex.wisdom.workbench;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tonicartos.widget.stickygridheaders.StickyGridHeadersSimpleAdapter;
import com.briverex.wisdom.R;
import com.briverex.wisdom.adapter.BaseListAdapter;
import com.briverex.wisdom.adapter.LayoutListAdapter;
import com.briverex.wisdom.http.api.User;
import com.briverex.wisdom.util.DateUtils;

import java.util.Collections;
import java.util.Comparator;

public class PatientsGridAdapter extends LayoutListAdapter<User>
        implements StickyGridHeadersSimpleAdapter {

    /**
     * These display options are passed to every avatar load, so all cells share the same
     * placeholder and caching behaviour.
     */
    private DisplayImageOptions imageOptions;

    public PatientsGridAdapter(DisplayImageOptions imageOptions) {
        this.imageOptions = imageOptions;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_item_patient_detail;
    }

    @Override
    protected BaseListAdapter.BaseViewHolder createViewHolder() {
        return new ViewHolder();
    }

    /**
     * Sorting here, and not in the callers, keeps the header groups together no matter the order
     * in which users were appended.
     */
    @Override
    public void notifyDataSetChanged() {
        // Collections.sort is stable, so users with the same headerId keep the order they were
        // added in; for headers [1, 0, 2, 0] the list becomes [0, 0, 1, 2].
        Collections.sort(items, new UserHeaderComparator());
        super.notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetInvalidated() {
        Collections.sort(items, new UserHeaderComparator());
        super.notifyDataSetInvalidated();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        // The header is checked first, so a user with id "GoToAddFriend" is drawn as the add icon
        // only in group 0 and is bound as a normal cell elsewhere.
        if (getHeaderId(position) == 0 && "GoToAddFriend".equals(items.get(position).id)) {
            // A new ImageView is built on every call and convertView is not reused for this one
            // cell.
            ImageView imageView = new ImageView(parent.getContext());
            view = imageView;
            imageView.setImageResource(R.drawable.bingliyemianjiahao);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.CENTER;
            imageView.setLayoutParams(layoutParams);
            // Padding is set in raw pixels, so the inset looks smaller on denser screens.
            imageView.setPadding(5, 5, 5, 5);
            imageView.setBackgroundResource(R.drawable.rounded_corner);
        } else {
            view = super.getView(position, convertView, parent);
        }
        return view;
    }

    @Override
    protected void bindView(User item, BaseListAdapter.BaseViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // The placeholder user is skipped so that its missing name and birthday are never bound.
        if (!"GoToAddFriend".equals(item.id)) {
            // With an empty avatar no load is started, so a recycled cell can keep the previous
            // user's picture.
            if (!TextUtils.isEmpty(item.avatar)) {
                ImageLoader.getInstance().displayImage(item.avatar, holder.mIvAvatar, imageOptions);
            }
            holder.mTvName.setText(item.name);
            // Birthday is multiplied by 1000 to turn seconds into milliseconds; the long literal
            // does the multiply in long arithmetic, so 1,000,000,000 s becomes 1,000,000,000,000
            // ms instead of wrapping.
            int age = DateUtils.yearDiff(item.birthday * 1000L);
            // Gender 0 is shown as the first label; any other value, not only 1, is shown as the
            // second.
            String gender = item.gender == 0 ? "男" : "女";
            holder.mTvGenderAge.setText(gender + " " + age + "岁");
        }
    }

    @Override
    public long getHeaderId(int position) {
        // With no items every position reports header 0; otherwise the user's own headerId is the
        // group key the sticky-header grid uses.
        return items != null ? items.get(position).headerId : 0;
    }

    @Override
    public View getHeaderView(int position, View view,ViewGroup viewGroup)
    {
        HeaderViewHolder holder;
        // The header layout is inflated once and its holder stored as the tag, so recycled header
        // views skip the lookup.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.layout_list_header, viewGroup, false);
            holder = new HeaderViewHolder(view);
            view.setTag(holder);
        }
        else {
            holder = (HeaderViewHolder) view.getTag();
        }
        long headerId = getHeaderId(position);
        // Header 1 shows the friend-request title and header 2 the recommendation title; 0 and any
        // other value fall through to the "my friends" title.
        if (headerId == 1) {
            holder.mTvHeader.setText("请求加我的好友");
        }
        else if (headerId == 2) {
            holder.mTvHeader.setText("推荐的好友");
        }
        else {
            holder.mTvHeader.setText("我的好友");
        }
        return view;
    }

    /**
     * Orders users by headerId ascending, giving group order 0, 1, 2 to match the header titles.
     */
    class UserHeaderComparator implements Comparator<User> {
        @Override
        public int compare(User lhs, User rhs) {
            return compareHeaders(lhs, rhs);
        }

        public int compareHeaders(User lhs, User rhs) {
            // The ids are compared explicitly rather than subtracted, which avoids overflow when
            // the ids are far apart.
            if (lhs.headerId > rhs.headerId) {
                return 1;
            } else if (lhs.headerId < rhs.headerId) {
                return -1;
            }
            return 0;
        }
    }

    /**
     * The fields are filled by ButterKnife injection from R.layout.layout_item_patient_detail and
     * read in bindView.
     */
    static class ViewHolder extends BaseListAdapter.BaseViewHolder {
        @InjectView(R.id.iv_avatar)
        ImageView mIvAvatar;
        @InjectView(R.id.tv_name)
        TextView mTvName;
        @InjectView(R.id.tv_gender_age)
        TextView mTvGenderAge;
    }

    static class HeaderViewHolder {
        @InjectView(R.id.tv_header)
        TextView mTvHeader;

        /**
         * Injection runs in the constructor, so mTvHeader is set before getHeaderView uses the
         * holder.
         */
        HeaderViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
