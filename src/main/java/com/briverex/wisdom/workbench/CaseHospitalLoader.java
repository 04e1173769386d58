package com.briverex.wisdom.workbench;

import android.content.Context;

import com.briverex.wisdom.cache.HospitalDbHelper;
import com.briverex.wisdom.cache.HospitalStore;
import com.briverex.wisdom.dao.Hospital;

import java.util.List;

/**
 * Stores the loaded hospitals in the case_hospital table, where the case cards look up hospital
 * names, and redraws the grid.
 */
class CaseHospitalLoader {
    final CaseActivity activity;

    CaseHospitalLoader(CaseActivity activity) {
        this.activity = activity;
    }

    void setData(List<Hospital> hospitals) {
        Context context = activity.getApplicationContext();
        // insertAll keeps existing rows, so the table is emptied first and then holds this list.
        HospitalDbHelper helper = new HospitalDbHelper(context);
        helper.getWritableDatabase().delete("case_hospital", null, null);
        helper.close();
        HospitalStore store = new HospitalStore(context);
        store.insertAll(hospitals);
        store.close();
        activity.gridAdapter.notifyDataSetChanged();
    }
}
