/*
 * Binds the four view fields of ChooseDoctorsActivity. Each required id is found in source, cast
 * and assigned to the target, as in the base chooser. The list view also gets a
 * ChooseDoctorsItemClickListener, built from this injector and the target.
 */
package com.briverex.wisdom.usercenter;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.briverex.wisdom.R;

public class ChooseDoctorsActivity$$ViewInjector<T extends ChooseDoctorsActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.layout_toolbar, "field 'mLayoutToolbar'");
    target.mLayoutToolbar = finder.castView(view, R.id.layout_toolbar, "field 'mLayoutToolbar'");
    view = finder.findRequiredView(source, R.id.list_view, "field 'mListView' and method 'onItemClick'");
    target.mListView = finder.castView(view, R.id.list_view, "field 'mListView'");
    ((AdapterView<?>) view).setOnItemClickListener(new ChooseDoctorsItemClickListener(this, target));
  }

  /**
   * Only the fields are nulled; the click listener stays on the list view.
   */
  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mTvTitle = null;
    target.mLayoutToolbar = null;
    target.mListView = null;
  }
}
