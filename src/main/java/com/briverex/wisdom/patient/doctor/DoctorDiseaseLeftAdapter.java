/*
 * Adapter for the left-hand list of disease names, with a single selected row. getView inflates
 * patient_doctor_disease_list_item or reuses a recycled row, sets the name, and shows the check
 * mark only on selectedPosition. Calling setSelectedPosition redraws the list, so the mark moves.
 */
package com.briverex.wisdom.patient.doctor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.briverex.wisdom.R;
import com.briverex.wisdom.adapter.BaseListAdapter;

public class DoctorDiseaseLeftAdapter extends BaseListAdapter<String> {

    /**
     * Defaults to 0, so the first row shows the check mark until setSelectedPosition is called.
     */
    private int selectedPosition;

    /**
     * Moves the check mark to the row at position.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The holder is stored as the row's tag, so a recycled row skips the inflate and
        // findViewById steps.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.patient_doctor_disease_list_item, null);
            holder.patientDoctorDiseaseListItemCheck = (ImageView) convertView.findViewById(R.id.patient_doctor_disease_list_item_check);
            holder.patientDoctorListItemName = (TextView) convertView.findViewById(R.id.patient_doctor_list_item_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.patientDoctorListItemName.setText(getItemAt(position));
        // The visibility is set in both branches because a recycled row may still show the mark
        // from an earlier position.
        if (position == selectedPosition) {
            holder.patientDoctorDiseaseListItemCheck.setVisibility(View.VISIBLE);
        } else {
            holder.patientDoctorDiseaseListItemCheck.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder extends BaseViewHolder {
        @InjectView(R.id.patient_doctor_disease_list_item_check)
        ImageView patientDoctorDiseaseListItemCheck;
        @InjectView(R.id.patient_doctor_list_item_name)
        TextView patientDoctorListItemName;
    }
}
