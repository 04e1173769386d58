package com.briverex.wisdom.workbench;

import android.view.View;

import butterknife.ButterKnife;

import com.briverex.wisdom.R;

public class CaseDetailListAdapter$HeaderViewHolder$$ViewInjector<T extends CaseDetailListAdapter.HeaderViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_case_title, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_case_title, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_case_age, "field 'mTvAge'");
    target.mTvAge = finder.castView(view, R.id.tv_case_age, "field 'mTvAge'");
    view = finder.findRequiredView(source, R.id.tv_hospital, "field 'mTvHospital'");
    target.mTvHospital = finder.castView(view, R.id.tv_hospital, "field 'mTvHospital'");
    view = finder.findRequiredView(source, R.id.tv_department, "field 'mTvDepartment'");
    target.mTvDepartment = finder.castView(view, R.id.tv_department, "field 'mTvDepartment'");
    view = finder.findRequiredView(source, R.id.tv_message, "field 'mTvDisease'");
    target.mTvDisease = finder.castView(view, R.id.tv_message, "field 'mTvDisease'");
    view = finder.findRequiredView(source, R.id.toggle_share, "field 'mToggleShare'");
    target.mToggleShare = finder.castView(view, R.id.toggle_share, "field 'mToggleShare'");
  }

  @Override public void reset(T target) {
    target.mTvName = null;
    target.mTvAge = null;
    target.mTvHospital = null;
    target.mTvDepartment = null;
    target.mTvDisease = null;
    target.mToggleShare = null;
  }
}
