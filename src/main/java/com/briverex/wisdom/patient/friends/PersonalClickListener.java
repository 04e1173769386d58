/*
 * Forwards a click on the personal button to FriendsActivity.onTopPersonalClick. Its
 * DebouncingOnClickListener base drops rapid repeat clicks, so one burst of taps opens the
 * personal screen once.
 */
package com.briverex.wisdom.patient.friends;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalClickListener extends DebouncingOnClickListener {
  private final FriendsActivity$$ViewInjector injector;
  private final FriendsActivity activity;

  PersonalClickListener(FriendsActivity$$ViewInjector injector, FriendsActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onTopPersonalClick();
  }
}
