/*
 * A Butter Knife injector for AddCaseItemActivity. inject finds and casts the content field, image
 * card, toolbar and title into the target's fields, and reset nulls the same four. It binds no
 * click handlers, so the menu is the activity's only input path.
 */
package com.briverex.wisdom.workbench;

import android.view.View;

import butterknife.ButterKnife;

import com.briverex.wisdom.R;

// Generated code from Butter Knife. Do not modify!
public class AddCaseItemActivity$$ViewInjector<T extends com.briverex.wisdom.workbench.AddCaseItemActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ed_content, "field 'mEdContent'");
    target.mEdContent = finder.castView(view, R.id.ed_content, "field 'mEdContent'");
    view = finder.findRequiredView(source, R.id.image_card, "field 'mImageCard'");
    target.mImageCard = finder.castView(view, R.id.image_card, "field 'mImageCard'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
  }

  /**
   * Clearing these lets the activity drop its view references without touching the views
   * themselves.
   */
  @Override public void reset(T target) {
    target.mEdContent = null;
    target.mImageCard = null;
    target.mToolbar = null;
    target.mTvTitle = null;
  }
}
