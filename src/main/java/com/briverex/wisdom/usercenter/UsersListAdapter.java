/*
 * Supplies rows for a list of User objects. Each row is built from the friends_list_item layout
 * and a ViewHolder whose views are bound by annotation. bindView fills one row from one user: the
 * avatar through Picasso, the name or mobile number, the gender, the age from the birthday, the
 * hospital and department names looked up through DaoManager by id, and the job title.
 */
package com.briverex.wisdom.usercenter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.squareup.picasso.Picasso;
import com.briverex.wisdom.R;
import com.briverex.wisdom.adapter.BaseListAdapter.BaseViewHolder;
import com.briverex.wisdom.adapter.LayoutListAdapter;
import com.briverex.wisdom.cache.DaoManager;
import com.briverex.wisdom.dao.Department;
import com.briverex.wisdom.dao.Hospital;
import com.briverex.wisdom.http.api.User;
import com.briverex.wisdom.util.DateUtils;

public class UsersListAdapter extends LayoutListAdapter<User> {
    @Override
    protected int getLayoutId() {
        return R.layout.friends_list_item;
    }

    @Override
    protected BaseViewHolder createViewHolder() {
        return new ViewHolder();
    }

    @Override
    protected void bindView(User user, BaseViewHolder holder, int position) {
        // The cast holds because createViewHolder always returns this adapter's ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;

        // Picasso loads only when an avatar URL is present. It scales to 200x200 with a centre
        // crop and shows the header drawable while loading or on error.
        if(!TextUtils.isEmpty(user.avatar)) {
            Picasso.with(viewHolder.mIvAvatar.getContext())
                    .load(user.avatar)
                    .resize(200, 200)
                    .placeholder(R.drawable.header)
                    .error(R.drawable.header)
                    .centerCrop()
                    .into(viewHolder.mIvAvatar);
        }
        // An empty or null name falls back to the mobile number.
        if(!TextUtils.isEmpty(user.name)) {
            viewHolder.mTvName.setText(user.name);
        } else {
            viewHolder.mTvName.setText(user.mobileNumber);
        }
        // Gender 0 shows 男 and any other value shows 女; each label carries a trailing space.
        viewHolder.mTvGender.setText(user.gender == 0 ? "男 " : "女 ");
        // birthday is treated as seconds and converted to milliseconds; the L suffix makes the
        // product a long, e.g. 631152000 seconds becomes 631152000000 ms without int overflow.
        viewHolder.mTvAge.setText(DateUtils.yearDiff(user.birthday * 1000L) + "岁");

        Hospital hospital = DaoManager.findHospital(user.hospitalId);
        // A null lookup skips setText, so the hospital text is set only for ids found locally.
        if(hospital != null) {
            viewHolder.mTvHospital.setText(hospital.name);
        }
        Department department = DaoManager.findDepartment(user.departmentId);
        // Same rule as the hospital: the department text is set only when the id is found locally.
        if(department != null) {
            viewHolder.mTvDepartment.setText(department.name);
        }
        viewHolder.mTvJobTitle.setText(user.title);
    }

    /**
     * The fields are not private so that the injector can assign them directly.
     */
    static class ViewHolder extends BaseViewHolder {
        @InjectView(R.id.iv_avatar)
        ImageView mIvAvatar;
        @InjectView(R.id.tv_name)
        TextView mTvName;
        @InjectView(R.id.tv_gender)
        TextView mTvGender;
        @InjectView(R.id.tv_age)
        TextView mTvAge;
        @InjectView(R.id.tv_hospital)
        TextView mTvHospital;
        @InjectView(R.id.tv_department)
        TextView mTvDepartment;
        @InjectView(R.id.tv_jop_title)
        TextView mTvJobTitle;

    }

}
