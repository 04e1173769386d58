/*
 * Launches ChooseDoctorsActivity for a result and routes the chosen doctor back to a listener. The
 * three start methods differ only in the extras they put on the intent: a department id, a city,
 * or a hospital id plus a department id. All three use request code 4097. The host activity must
 * forward its onActivityResult arguments to handleActivityResult, which reads the "user"
 * parcelable from the result and passes it on.
 */
package com.briverex.wisdom.usercenter;

import android.app.Activity;
import android.content.Intent;

import com.briverex.wisdom.http.api.User;

/**
 * 选择医生
 */
public class DoctorPicker {
    private UserSelectListener listener;
    private User selectedUser;

    /**
     * 按科室选择医生
     */
    public void startDoctorsByDepartment(Activity activity, String departmentId) {
        Intent intent = new Intent(activity, ChooseDoctorsActivity.class);
        intent.putExtra("department_id", departmentId);
        // The same request code is used for every start, so the result handler cannot tell which
        // filter produced the pick.
        activity.startActivityForResult(intent, 4097);
    }

    public void startDoctorsByCity(Activity activity, String city) {
        Intent intent = new Intent(activity, ChooseDoctorsActivity.class);
        intent.putExtra("city", city);
        activity.startActivityForResult(intent, 4097);
    }

    public void startDoctorsByHospitalDepartment(Activity activity, String hospitalId, String departmentId) {
        Intent intent = new Intent(activity, ChooseDoctorsActivity.class);
        intent.putExtra("hospital_id", hospitalId);
        intent.putExtra("department_id", departmentId);
        activity.startActivityForResult(intent, 4097);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // A result other than RESULT_OK, or any request code but 4097, returns without touching
        // selectedUser or the listener.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
            case 4097: {
                User user = data.getParcelableExtra("user");
                if (listener != null) {
                    // selectedUser is updated only when a listener is set, and it is updated just
                    // before the listener is notified.
                    selectedUser = user;
                    listener.onUserSelected(user);
                }
                break;
            }
            }
        }
    }

    public void setListener(UserSelectListener listener) {
        this.listener = listener;
    }

    public interface UserSelectListener {
        /** 某个医生被选择 */
        void onUserSelected(User user);
    }
}
