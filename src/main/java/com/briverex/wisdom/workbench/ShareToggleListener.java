/*
 * Updates the case's share flag optimistically: it changes the local flag and redraws at once,
 * then sends the update with a callback that restores the old value if the server refuses.
 */
package com.briverex.wisdom.workbench;

import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.api.WisdomTempCase;
import com.briverex.wisdom.widget.ToggleButton;

class ShareToggleListener implements ToggleButton.ToggleListener {
  final CaseDetailListAdapter adapter;

  ShareToggleListener(CaseDetailListAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onToggle(boolean isShare) {
    // A request is sent only when the toggle differs from the current flag, so a toggle matching
    // the stored state sends nothing.
    if (isShare && !adapter.caseData.canShare) {
      // The update body carries only the id and the new share flag, not the whole case.
      WisdomTempCase caseData = new WisdomTempCase();
      caseData.id = adapter.caseData.id;
      caseData.canShare = true;
      // The local flag is set before the call returns, so the list shows the new state at once;
      // ShareEnableFailureCallback undoes it on failure.
      adapter.caseData.canShare = true;
      adapter.notifyDataSetChanged();
      ApiClient.getInstance().getService().updatePatientsCase(adapter.caseData.id, caseData,
          new ShareEnableFailureCallback(this));
    } else if (!isShare && adapter.caseData.canShare){
      WisdomTempCase caseData = new WisdomTempCase();
      caseData.id = adapter.caseData.id;
      caseData.canShare = false;
      // The same optimistic step in reverse; ShareDisableFailureCallback puts the flag back to
      // true if the call fails.
      adapter.caseData.canShare = false;
      adapter.notifyDataSetChanged();
      ApiClient.getInstance().getService().updatePatientsCase(adapter.caseData.id, caseData,
          new ShareDisableFailureCallback(this));
    }
  }
}
