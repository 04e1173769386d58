/*
 * Starts the hospital, department and school requests together and calls the listener once all
 * three callbacks have reported back, whether or not they succeeded. Each callback sets its own
 * flag and then calls checkDone. load resets the flags first, so the same manager can run another
 * round.
 */
package com.briverex.wisdom.cache;

import com.briverex.wisdom.http.ApiClient;

public class HospitalSyncManager {

    public interface OnLoadedListener {
        void onLoaded();
    }

    /**
     * Package-visible so the three callback classes can set them directly.
     */
    boolean hospitalsLoaded = false;
    boolean departmentsLoaded = false;
    boolean schoolsLoaded = false;

    private  OnLoadedListener callback;

    public void load(OnLoadedListener callback) {
        hospitalsLoaded = false;
        departmentsLoaded = false;
        schoolsLoaded = false;

        this.callback = callback;
        fetchAll();
    }

    private void fetchAll() {
        // Requests are fired without waiting, and completion order does not matter because
        // checkDone tests all three flags.
        ApiClient.getInstance().getService().getHospitals(new HospitalCallback(this));
        ApiClient.getInstance().getService().getAllDepartments(new DepartmentCallback(this));
        ApiClient.getInstance().getService().getSchools(new SchoolCallback(this));

    }

    // Notifies the listener once all three requests have completed.
    final synchronized void  checkDone() {
        if (departmentsLoaded && hospitalsLoaded && schoolsLoaded && callback != null) {
            callback.onLoaded();
        }
    }
}
