/*
 * ButterKnife injector for SetPinCodeActivity. inject() looks up six views of the inflated layout
 * by id, casts each into the matching package-visible field of the activity, and attaches the
 * OK-button click handler. reset() clears those same six fields. The string arguments only label
 * each lookup in error messages, and findRequiredView fails when an id is absent from the layout.
 */
package com.briverex.wisdom.lock;

import android.view.View;

import butterknife.ButterKnife;

import com.briverex.wisdom.R;

public class SetPinCodeActivity$$ViewInjector<T extends SetPinCodeActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.layout_toolbar, "field 'mLayoutToolbar'");
    target.mLayoutToolbar = finder.castView(view, R.id.layout_toolbar, "field 'mLayoutToolbar'");
    view = finder.findRequiredView(source, R.id.et_input_pin, "field 'mEtInputPin'");
    target.mEtInputPin = finder.castView(view, R.id.et_input_pin, "field 'mEtInputPin'");
    view = finder.findRequiredView(source, R.id.tv_confirm_pin, "field 'mTvConfirmPin'");
    target.mTvConfirmPin = finder.castView(view, R.id.tv_confirm_pin, "field 'mTvConfirmPin'");
    view = finder.findRequiredView(source, R.id.et_confirm_pin, "field 'mEtConfirmPin'");
    target.mEtConfirmPin = finder.castView(view, R.id.et_confirm_pin, "field 'mEtConfirmPin'");
    // The button is only wired to a listener, not stored in a field; SetPinOkClickListener
    // forwards its clicks to onOkClick().
    view = finder.findRequiredView(source, R.id.btn_ok, "method 'onOkClick'");
    view.setOnClickListener(new SetPinOkClickListener(this, target));
  }

  /**
   * The button's listener stays attached; only the field references are dropped.
   */
  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mTvTitle = null;
    target.mLayoutToolbar = null;
    target.mEtInputPin = null;
    target.mTvConfirmPin = null;
    target.mEtConfirmPin = null;
  }
}
