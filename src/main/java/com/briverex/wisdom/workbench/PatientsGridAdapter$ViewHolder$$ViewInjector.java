/*
 * Binds the patient cell holder's avatar, name and gender-age views from the item layout and
 * clears all three on reset.
 */
package com.briverex.wisdom.workbench;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.briverex.wisdom.R;

public class PatientsGridAdapter$ViewHolder$$ViewInjector<T extends PatientsGridAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Each view is looked up by id and then cast to the field's type; a missing id fails at once
   * with a message naming the field, so renaming a view id in the layout means updating it here.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar'");
    target.mIvAvatar = finder.castView(view, R.id.iv_avatar, "field 'mIvAvatar'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_gender_age, "field 'mTvGenderAge'");
    target.mTvGenderAge = finder.castView(view, R.id.tv_gender_age, "field 'mTvGenderAge'");
  }

  /**
   * Nulling all three fields releases the views so that a reset holder keeps no references to the
   * old layout.
   */
  @Override public void reset(T target) {
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvGenderAge = null;
  }
}
