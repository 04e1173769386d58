/*
 * Connects a right-list row holder to its view. inject finds patient_doctor_list_item_name in the
 * source and stores it in the holder's field; reset sets the field back to null so the holder
 * drops the view.
 */
package com.briverex.wisdom.patient.doctor;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.briverex.wisdom.R;

/**
 * Binds the single name text of a right-list row.
 */
public class DoctorDiseaseRightAdapter$ViewHolder$$ViewInjector<T extends com.briverex.wisdom.patient.doctor.DoctorDiseaseRightAdapter.ViewHolder>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Throws if the row layout lacks this id.
        view = finder.findRequiredView(source, R.id.patient_doctor_list_item_name, "field 'patientDoctorListItemName'");
        // castView also fails when the found view is not a TextView; the quoted text names the
        // field in that error.
        target.patientDoctorListItemName = finder.castView(view, R.id.patient_doctor_list_item_name, "field 'patientDoctorListItemName'");
    }

    @Override
    public void reset(T target) {
        target.patientDoctorListItemName = null;
    }
}
