package com.briverex.wisdom.workbench;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.briverex.wisdom.R;

public class CaseActivity$$ViewInjector<T extends CaseActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_top_personal, "field 'mTvPersonal' and method 'onTopPersonalClick'");
    target.mTvPersonal = finder.castView(view, R.id.tv_top_personal, "field 'mTvPersonal'");
    view.setOnClickListener(new CaseTopPersonalClickListener(this, target));
    view = finder.findRequiredView(source, R.id.search_view, "field 'mSearchView'");
    target.mSearchView = finder.castView(view, R.id.search_view, "field 'mSearchView'");
    view = finder.findRequiredView(source, R.id.grid_cases, "field 'mGridCases' and method 'onGridItemClick'");
    target.mGridCases = finder.castView(view, R.id.grid_cases, "field 'mGridCases'");
    ((AdapterView<?>) view).setOnItemClickListener(new CaseGridClickListener(this, target));
  }

  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mTvTitle = null;
    target.mTvPersonal = null;
    target.mSearchView = null;
    target.mGridCases = null;
  }
}
