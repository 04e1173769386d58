package com.briverex.wisdom.patient.communication;

import android.view.View;

import com.briverex.wisdom.R;

/**
 * Serves the birth date and submit views of TableActivity, told apart by id.
 */
class TableClickListener implements View.OnClickListener {
    final TableActivity activity;

    TableClickListener(TableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_birth:
                activity.onBirthClick();
                break;
            case R.id.tv_submit:
                activity.submit();
                break;
        }
    }
}
