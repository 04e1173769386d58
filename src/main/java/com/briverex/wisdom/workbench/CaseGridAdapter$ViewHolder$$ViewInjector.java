/*
 * Binds the seven TextViews of a CaseGridAdapter.ViewHolder to views inside one case cell. inject
 * looks up each id in the source and casts it into the matching holder field, and reset nulls
 * those same fields.
 */
package com.briverex.wisdom.workbench;

import android.view.View;

import butterknife.ButterKnife;

import com.briverex.wisdom.R;

public class CaseGridAdapter$ViewHolder$$ViewInjector<T extends CaseGridAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails with the quoted field name when an id is absent, so every id here must
   * exist in the cell layout the adapter inflates.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_case_title, "field 'mTvCaseTitle'");
    target.mTvCaseTitle = finder.castView(view, R.id.tv_case_title, "field 'mTvCaseTitle'");
    view = finder.findRequiredView(source, R.id.tv_case_age, "field 'mTvAge'");
    target.mTvAge = finder.castView(view, R.id.tv_case_age, "field 'mTvAge'");
    view = finder.findRequiredView(source, R.id.tv_hospital, "field 'mTvHospital'");
    target.mTvHospital = finder.castView(view, R.id.tv_hospital, "field 'mTvHospital'");
    view = finder.findRequiredView(source, R.id.tv_department, "field 'mTvDepartment'");
    target.mTvDepartment = finder.castView(view, R.id.tv_department, "field 'mTvDepartment'");
    view = finder.findRequiredView(source, R.id.tv_message, "field 'mTvMessage'");
    target.mTvMessage = finder.castView(view, R.id.tv_message, "field 'mTvMessage'");
    view = finder.findRequiredView(source, R.id.tv_star, "field 'mTvStar'");
    target.mTvStar = finder.castView(view, R.id.tv_star, "field 'mTvStar'");
    view = finder.findRequiredView(source, R.id.tv_from, "field 'mTvFrom'");
    target.mTvFrom = finder.castView(view, R.id.tv_from, "field 'mTvFrom'");
  }

  /**
   * Clears every field that inject sets, so the holder stops referencing the views. A field added
   * to inject needs a matching line here.
   */
  @Override public void reset(T target) {
    target.mTvCaseTitle = null;
    target.mTvAge = null;
    target.mTvHospital = null;
    target.mTvDepartment = null;
    target.mTvMessage = null;
    target.mTvStar = null;
    target.mTvFrom = null;
  }
}
