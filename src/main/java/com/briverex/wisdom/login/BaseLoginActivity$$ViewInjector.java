/*
 * ButterKnife injector for BaseLoginActivity. inject() binds seven views of the inflated layout
 * into the activity's fields and attaches two handlers: a text watcher on the phone field and a
 * click listener on the next-step view. reset() nulls the seven fields. Each findRequiredView call
 * fails with the given description when the id is missing, and castView casts the view to the
 * field's type.
 */
package com.briverex.wisdom.login;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.briverex.wisdom.R;

public class BaseLoginActivity$$ViewInjector<T extends BaseLoginActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.layout_toolbar, "field 'mLayoutToolbar'");
    target.mLayoutToolbar = finder.castView(view, R.id.layout_toolbar, "field 'mLayoutToolbar'");
    view = finder.findRequiredView(source, R.id.tv_prefix, "field 'mTvPrefix'");
    target.mTvPrefix = finder.castView(view, R.id.tv_prefix, "field 'mTvPrefix'");
    view = finder.findRequiredView(source, R.id.et_phone_number, "field 'mEtPhoneNumber' and method 'onPhoneNumTextChange'");
    target.mEtPhoneNumber = finder.castView(view, R.id.et_phone_number, "field 'mEtPhoneNumber'");
    ((TextView) view).addTextChangedListener(new PhoneNumberTextWatcher(this, target));
    view = finder.findRequiredView(source, R.id.tv_sent_again, "field 'mTvSentAgain'");
    target.mTvSentAgain = finder.castView(view, R.id.tv_sent_again, "field 'mTvSentAgain'");
    view = finder.findRequiredView(source, R.id.tv_next_step, "field 'mTvNextStep' and method 'onNextClick'");
    target.mTvNextStep = finder.castView(view, R.id.tv_next_step, "field 'mTvNextStep'");
    // Clicks on next step reach onNextClick through the debouncing NextStepClickListener.
    view.setOnClickListener(new NextStepClickListener(this, target));
  }

  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mTvTitle = null;
    target.mLayoutToolbar = null;
    target.mTvPrefix = null;
    target.mEtPhoneNumber = null;
    target.mTvSentAgain = null;
    target.mTvNextStep = null;
  }
}
