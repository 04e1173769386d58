/*
 * Adapter for the right-hand list of disease strings, using its own row layout. bindView writes
 * nothing into the row, so each row shows the layout's content as inflated.
 */
package com.briverex.wisdom.patient.doctor;

import android.widget.TextView;

import butterknife.InjectView;

import com.briverex.wisdom.R;
import com.briverex.wisdom.adapter.BaseListAdapter;
import com.briverex.wisdom.adapter.LayoutListAdapter;

public class DoctorDiseaseRightAdapter extends LayoutListAdapter<String> {

    @Override
    protected void bindView(String item, BaseListAdapter.BaseViewHolder holder, int position) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.patient_doctor_disease_list_right_item;
    }

    @Override
    protected BaseListAdapter.BaseViewHolder createViewHolder() {
        return new ViewHolder();
    }

    static class ViewHolder extends BaseListAdapter.BaseViewHolder {
        /**
         * The id is shared with the left adapter's name view but lives in a different layout file.
         */
        @InjectView(R.id.patient_doctor_list_item_name)
        TextView patientDoctorListItemName;
    }
}
