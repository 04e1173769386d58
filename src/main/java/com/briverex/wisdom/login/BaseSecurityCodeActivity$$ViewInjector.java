/*
 * ButterKnife injector for BaseSecurityCodeActivity, which reuses the login layout. inject() binds
 * five views into the activity's fields and hooks three handlers: a text watcher on the input
 * field, and click listeners on the resend and next-step views. reset() nulls the five fields. The
 * watcher also receives the finder, so it can cast the changed text before handing it on.
 */
package com.briverex.wisdom.login;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.briverex.wisdom.R;

public class BaseSecurityCodeActivity$$ViewInjector<T extends BaseSecurityCodeActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.et_phone_number, "field 'mEtPhoneNumber' and method 'onSecurityCodeChange'");
    target.mEtPhoneNumber = finder.castView(view, R.id.et_phone_number, "field 'mEtPhoneNumber'");
    ((TextView) view).addTextChangedListener(new SecurityCodeTextWatcher(this, target, finder));
    view = finder.findRequiredView(source, R.id.tv_sent_again, "field 'mTvSentAgain' and method 'onSentAgainClick'");
    target.mTvSentAgain = finder.castView(view, R.id.tv_sent_again, "field 'mTvSentAgain'");
    view.setOnClickListener(new SentAgainClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_next_step, "field 'mTvNextStep' and method 'onNextClick'");
    target.mTvNextStep = finder.castView(view, R.id.tv_next_step, "field 'mTvNextStep'");
    view.setOnClickListener(new SecurityNextClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_prefix, "field 'mTvPrefix'");
    target.mTvPrefix = finder.castView(view, R.id.tv_prefix, "field 'mTvPrefix'");
  }

  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mEtPhoneNumber = null;
    target.mTvSentAgain = null;
    target.mTvNextStep = null;
    target.mTvPrefix = null;
  }
}
