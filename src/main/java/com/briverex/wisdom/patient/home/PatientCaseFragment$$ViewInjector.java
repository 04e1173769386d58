/*
 * Binds PatientCaseFragment's grid field to the required view grid_patients, failing with the
 * named field if it is absent, and clears that reference on reset.
 */
package com.briverex.wisdom.patient.home;

import butterknife.ButterKnife;

import com.briverex.wisdom.R;

public class PatientCaseFragment$$ViewInjector<T extends PatientCaseFragment> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
      target.gridPatients = finder.castView(finder.findRequiredView(source, R.id.grid_patients, "field 'gridPatients'"), R.id.grid_patients, "field 'gridPatients'");
  }

  @Override public void reset(T target) {
      target.gridPatients = null;
  }
}
