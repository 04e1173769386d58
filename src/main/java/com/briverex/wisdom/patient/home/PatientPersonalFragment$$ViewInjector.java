/*
 * Binds three text entries of the personal tab into the fragment and attaches a click listener to
 * each one, built with this injector and the fragment. A lookup fails if an id is missing or holds
 * another widget type. reset nulls the three fields.
 */
package com.briverex.wisdom.patient.home;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.briverex.wisdom.R;

public class PatientPersonalFragment$$ViewInjector<T extends PatientPersonalFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.patient_persion_info, "field 'patientPersionInfo' and method 'onPersonalDetailClick'");
    target.patientPersionInfo = finder.castView(view, R.id.patient_persion_info, "field 'patientPersionInfo'");
    view.setOnClickListener(
      new PersonalDetailClickListener(this, target)
    );
    // The id patient_persion_friend is paired with a method named onMyCollectClick; id, field and
    // handler names all differ, so change them together.
    view = finder.findRequiredView(source, R.id.patient_persion_friend, "field 'patientPersionFriend' and method 'onMyCollectClick'");
    target.patientPersionFriend = finder.castView(view, R.id.patient_persion_friend, "field 'patientPersionFriend'");
    view.setOnClickListener(
      new MyCollectClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.patient_persion_password, "field 'patientPersionPassword' and method 'onSettingClick'");
    target.patientPersionPassword = finder.castView(view, R.id.patient_persion_password, "field 'patientPersionPassword'");
    view.setOnClickListener(
      new SettingClickListener(this, target)
    );
  }

  @Override public void reset(T target) {
    target.patientPersionInfo = null;
    target.patientPersionFriend = null;
    target.patientPersionPassword = null;
  }
}
