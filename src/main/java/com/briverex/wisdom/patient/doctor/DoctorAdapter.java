/*
 * List adapter for doctors, given as User items. Each row is filled from the user and from
 * hospital and department lookups, and the list can be searched by name through an Android Filter.
 * setItems copies incoming users into the master list users, which the filter reads. The filter's
 * result then replaces the displayed items. An empty search restores the full master list;
 * otherwise matching is a case-insensitive substring test on the name.
 */
package com.briverex.wisdom.patient.doctor;

import android.text.TextUtils;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.squareup.picasso.Picasso;
import com.briverex.wisdom.R;
import com.briverex.wisdom.adapter.BaseListAdapter;
import com.briverex.wisdom.adapter.LayoutListAdapter;
import com.briverex.wisdom.cache.DaoManager;
import com.briverex.wisdom.dao.Department;
import com.briverex.wisdom.dao.Hospital;
import com.briverex.wisdom.http.api.User;
import com.briverex.wisdom.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class DoctorAdapter extends LayoutListAdapter<User> implements Filterable{

    /**
     * This master copy holds every doctor; the filter searches it rather than the displayed items,
     * so narrowing a search and then widening it again loses no entries.
     */
    private final List<User> users;

    public DoctorAdapter() {
        this.users = new ArrayList<>();
    }

    @Override
    public void setItems(List<User> userList) {
        // The list is copied into `users`, so later changes to the caller's list don't change what
        // the filter searches.
        // Locked, so a filter running on its worker thread never reads a half-filled list.
        synchronized (users) {
            users.clear();
            users.addAll(userList);
        }
        super.setItems(users);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.patient_doctor_list_item;
    }

    @Override
    protected BaseListAdapter.BaseViewHolder createViewHolder() {
        return new ViewHolder();
    }

    @Override
    protected void bindView(User user, BaseListAdapter.BaseViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Picasso loads only when there is an avatar URL; the header drawable shows while loading
        // and on error.
        if(!TextUtils.isEmpty(user.avatar)){
            Picasso.with(viewHolder.mIvAvatar.getContext()).load(user.avatar).fit()
                    .centerInside().placeholder(R.drawable.header).error(R.drawable.header).into(viewHolder.mIvAvatar);
        }
        viewHolder.mTvName.setText(user.name);
        // A gender of 0 shows 男; any other value shows 女.
        viewHolder.mTVGender.setText(user.gender == 0 ? "男 " : "女 ");
        // birthday is in seconds and is scaled to milliseconds for DateUtils.yearDiff; for
        // example, 631152000 becomes 631152000000. The result, followed by 岁, is shown as the age.
        viewHolder.mTvAge.setText(DateUtils.yearDiff(user.birthday * 1000L) + "岁");
        // Hospital and department names come from DaoManager by id; when a lookup returns null,
        // that text view is not set.
        Hospital hospital = DaoManager.findHospital(user.hospitalId);
        if (hospital != null) {
            viewHolder.mTvHospital.setText(hospital.name);
        }
        Department department = DaoManager.findDepartment(user.departmentId);
        if(department != null) {
            viewHolder.mTvDepartment.setText(department.name);
        }
        viewHolder.mTvJobTitle.setText(user.title);
    }

    @Override
    public Filter getFilter() {
        // Each call returns a new filter, and all of them read the same users list.
        return new DoctorFilter();
    }

    static class ViewHolder extends BaseListAdapter.BaseViewHolder {
        @InjectView(R.id.iv_avatar)
        ImageView mIvAvatar;
        @InjectView(R.id.tv_name)
        TextView mTvName;
        @InjectView(R.id.tv_gender)
        TextView mTVGender;
        @InjectView(R.id.tv_age)
        TextView mTvAge;
        @InjectView(R.id.tv_hospital)
        TextView mTvHospital;
        @InjectView(R.id.tv_department)
        TextView mTvDepartment;
        @InjectView(R.id.tv_jop_title)
        TextView mTvJobTitle;
    }

    class DoctorFilter extends Filter{

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            if(constraint == null || constraint.length() == 0){
                // An empty or null search returns the master list itself, not a copy, so the
                // displayed items become that list.
                results.values = users;
                results.count = users.size();
            }
            else{
                // The key is lowercased once, and each name is lowercased before comparing; for
                // example, the key "li" matches "Li Ming".
                String key = constraint.toString().toLowerCase();
                List<User> filterList = new ArrayList<>();
                // This takes the same lock as setItems, so the scan on the filter's worker thread
                // sees a complete list.
                synchronized (users) {
                    for(int i = 0; i < users.size(); ++ i){
                        User user = users.get(i);
                        if(user != null && user.name.toLowerCase().contains(key)){
                            filterList.add(user);
                        }
                    }
                }
                results.values = filterList;
                results.count = filterList.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The cast holds because both branches of performFiltering produce an ArrayList. The
            // displayed items are replaced here on the UI thread.
            items = (ArrayList<User>)results.values;
            // When nothing matches, the list is invalidated rather than just refreshed.
            if(results.count > 0) notifyDataSetChanged();
            else notifyDataSetInvalidated();
        }
    }
}
