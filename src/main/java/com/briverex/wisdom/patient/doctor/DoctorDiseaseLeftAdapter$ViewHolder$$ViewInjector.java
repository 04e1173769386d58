/*
 * Binds the two row views of DoctorDiseaseLeftAdapter.ViewHolder by ButterKnife id: the check mark
 * image and the name text. inject finds each required view in source and casts it into its field.
 * reset sets both fields back to null.
 */
package com.briverex.wisdom.patient.doctor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.briverex.wisdom.R;

public class DoctorDiseaseLeftAdapter$ViewHolder$$ViewInjector<T extends com.briverex.wisdom.patient.doctor.DoctorDiseaseLeftAdapter.ViewHolder>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // This id must exist in the row layout, or findRequiredView fails with the quoted
        // description.
        view = finder.findRequiredView(source, R.id.patient_doctor_disease_list_item_check, "field 'patientDoctorDiseaseListItemCheck'");
        target.patientDoctorDiseaseListItemCheck = finder.castView(view, R.id.patient_doctor_disease_list_item_check, "field 'patientDoctorDiseaseListItemCheck'");
        view = finder.findRequiredView(source, R.id.patient_doctor_list_item_name, "field 'patientDoctorListItemName'");
        target.patientDoctorListItemName = finder.castView(view, R.id.patient_doctor_list_item_name, "field 'patientDoctorListItemName'");
    }

    @Override
    public void reset(T target) {
        target.patientDoctorDiseaseListItemCheck = null;
        target.patientDoctorListItemName = null;
    }
}
