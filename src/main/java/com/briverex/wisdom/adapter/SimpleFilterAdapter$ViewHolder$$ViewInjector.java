/*
 * Fills a SimpleFilterAdapter row holder's mText field with the R.id.text view and clears it on
 * reset; the Butter Knife finder fails, naming the field, when that view is absent.
 */
package com.briverex.wisdom.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.briverex.wisdom.R;

// Generated code from Butter Knife. Do not modify!
public class SimpleFilterAdapter$ViewHolder$$ViewInjector<T extends SimpleFilterAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text, "field 'mText'");
    target.mText = finder.castView(view, R.id.text, "field 'mText'");
  }

  @Override public void reset(T target) {
    target.mText = null;
  }
}
