/*
 * Turns a list row tap into a call to BaseChooseActivity.onItemChosen with the adapter's item at
 * that position.
 */
package com.briverex.wisdom.usercenter;

import android.view.View;
import android.widget.AdapterView;

class ChooseItemClickListener implements AdapterView.OnItemClickListener {
    final BaseChooseActivity activity;

    ChooseItemClickListener(BaseChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getAdapter().getItem(position);
        // Rows whose adapter item is null are ignored, so onItemChosen never receives null.
        if (item != null) {
            activity.onItemChosen(item);
        }
    }
}
