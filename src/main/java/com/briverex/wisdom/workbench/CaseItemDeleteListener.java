/*
 * Sends the delete request when the user confirms the long-press dialog. It names the case shown
 * in the detail activity and the pressed item, and CaseItemDeleteCallback handles the reply.
 */
package com.briverex.wisdom.workbench;

import android.content.DialogInterface;

import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.api.CaseItem;

class CaseItemDeleteListener implements DialogInterface.OnClickListener {
    final CaseItemLongClickListener owner;
    final Object item;

    CaseItemDeleteListener(final CaseItemLongClickListener owner, final Object item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ApiClient.getInstance().getService()
                .deleteDoctorCaseItem(owner.activity.wisdomCase.id, ((CaseItem) item).id, new CaseItemDeleteCallback(this));
    }
}
