/*
 * Binds the row views of DoctorAdapter.ViewHolder by ButterKnife id. inject finds each required
 * view in source and casts it into the holder field of the same description. reset sets all seven
 * fields back to null. No click listeners are set, so rows react only through the list's own item
 * handling.
 */
package com.briverex.wisdom.patient.doctor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.briverex.wisdom.R;

public class DoctorAdapter$ViewHolder$$ViewInjector<T extends com.briverex.wisdom.patient.doctor.DoctorAdapter.ViewHolder>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each id must exist in patient_doctor_list_item, or findRequiredView fails with the
        // quoted description.
        view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar'");
        target.mIvAvatar = finder.castView(view, R.id.iv_avatar, "field 'mIvAvatar'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
        target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
        view = finder.findRequiredView(source, R.id.tv_gender, "field 'mTVGender'");
        target.mTVGender = finder.castView(view, R.id.tv_gender, "field 'mTVGender'");
        view = finder.findRequiredView(source, R.id.tv_age, "field 'mTvAge'");
        target.mTvAge = finder.castView(view, R.id.tv_age, "field 'mTvAge'");
        view = finder.findRequiredView(source, R.id.tv_hospital, "field 'mTvHospital'");
        target.mTvHospital = finder.castView(view, R.id.tv_hospital, "field 'mTvHospital'");
        view = finder.findRequiredView(source, R.id.tv_department, "field 'mTvDepartment'");
        target.mTvDepartment = finder.castView(view, R.id.tv_department, "field 'mTvDepartment'");
        // The id is tv_jop_title while the field is mTvJobTitle; both are used as written in
        // DoctorAdapter.ViewHolder and the layout.
        view = finder.findRequiredView(source, R.id.tv_jop_title, "field 'mTvJobTitle'");
        target.mTvJobTitle = finder.castView(view, R.id.tv_jop_title, "field 'mTvJobTitle'");
    }

    @Override
    public void reset(T target) {
        // This clears the holder's references only; the views themselves are left unchanged.
        target.mIvAvatar = null;
        target.mTvName = null;
        target.mTVGender = null;
        target.mTvAge = null;
        target.mTvHospital = null;
        target.mTvDepartment = null;
        target.mTvJobTitle = null;
    }
}
