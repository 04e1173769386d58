/*
 * Opens a delete confirmation dialog when a case item in the detail list is long-pressed;
 * confirming hands the item to CaseItemDeleteListener.
 */
package com.briverex.wisdom.workbench;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.briverex.wisdom.http.api.CaseItem;

class CaseItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final CaseDetailActivity activity;

    CaseItemLongClickListener(final CaseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        final Object item = parent.getAdapter().getItem(position);
        // Rows whose item is not a CaseItem, null included, return false, so the long press is not
        // consumed.
        if (null != item && item instanceof CaseItem) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("是否删除");
            builder.setNegativeButton(android.R.string.cancel, null);
            builder.setPositiveButton(android.R.string.ok, new CaseItemDeleteListener(this, item));
            final AlertDialog alertDialog = builder.create();
            alertDialog.show();
            // Returning true consumes the long press, so no other long-press handling follows.
            return true;
        }
        return false;
    }
}
