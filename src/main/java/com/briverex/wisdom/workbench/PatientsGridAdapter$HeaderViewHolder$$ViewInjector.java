/*
 * Binds the header view holder's text field to the tv_header view and clears it again on reset.
 */
package com.briverex.wisdom.workbench;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.briverex.wisdom.R;

public class PatientsGridAdapter$HeaderViewHolder$$ViewInjector<T extends PatientsGridAdapter.HeaderViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at once if the layout lacks tv_header, rather than leaving a null
    // field to fail later.
    view = finder.findRequiredView(source, R.id.tv_header, "field 'mTvHeader'");
    target.mTvHeader = finder.castView(view, R.id.tv_header, "field 'mTvHeader'");
  }

  /**
   * Clearing the field drops the holder's reference to the view once it is no longer in use.
   */
  @Override public void reset(T target) {
    target.mTvHeader = null;
  }
}
