/*
 * Binds the four view fields of AddFriendsActivity to the layout views with matching ids, and
 * clears them again on reset.
 */
package com.briverex.wisdom.patient.friends;

import android.view.View;

import butterknife.ButterKnife;

import com.briverex.wisdom.R;

public class AddFriendsActivity$$ViewInjector<T extends com.briverex.wisdom.patient.friends.AddFriendsActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails with the quoted field description when the id is absent from the
   * layout; castView then converts the view to the field's declared type.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.layout_toolbar, "field 'mLayoutToolbar'");
    target.mLayoutToolbar = finder.castView(view, R.id.layout_toolbar, "field 'mLayoutToolbar'");
    view = finder.findRequiredView(source, R.id.et_mobile_number, "field 'mEtMobileNumber'");
    target.mEtMobileNumber = finder.castView(view, R.id.et_mobile_number, "field 'mEtMobileNumber'");
  }

  /**
   * Sets every bound field to null so the activity no longer holds its views.
   */
  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mTvTitle = null;
    target.mLayoutToolbar = null;
    target.mEtMobileNumber = null;
  }
}
