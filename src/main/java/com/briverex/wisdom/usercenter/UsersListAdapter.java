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

/**
 * List adapter for User rows in the friends_list_item layout.
 */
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
    protected void bindView(User obj, BaseViewHolder holder, int pos) {
        ViewHolder h = (ViewHolder) holder;

        // With no avatar URL, no load is started for this row.
        if(!TextUtils.isEmpty(obj.avatar)) {
            Picasso.with(h.mIvAvatar.getContext())
                    .load(obj.avatar)
                    .resize(200, 200)
                    .placeholder(R.drawable.header)
                    .error(R.drawable.header)
                    .centerCrop()
                    .into(h.mIvAvatar);
        }
        // Falls back to the mobile number when the name is null or empty.
        if(!TextUtils.isEmpty(obj.name)) {
            h.mTvName.setText(obj.name);
        } else {
            h.mTvName.setText(obj.mobileNumber);
        }
        // Gender code 0 shows the first label and any other value shows the second.
        h.mTvGender.setText(obj.gender == 0 ? "男 " : "女 ");
        // Birthday is converted from seconds to milliseconds. The 1000L widens the multiply to
        // long: 1,500,000,000 s becomes 1,500,000,000,000 ms without int overflow.
        h.mTvAge.setText(DateUtils.yearDiff(obj.birthday * 1000L) + "岁");

        // Hospital and department come from the local cache by id. When no match is found, the
        // text view is left as it was.
        Hospital hospital = DaoManager.findHospital(obj.hospitalId);
        if(hospital != null) {
            h.mTvHospital.setText(hospital.name);
        }
        Department department = DaoManager.findDepartment(obj.departmentId);
        if(department != null) {
            h.mTvDepartment.setText(department.name);
        }
        h.mTvJobTitle.setText(obj.title);
    }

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
