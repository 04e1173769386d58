/*
 * Uploads a location fix from the home screen. It sends the latitude and longitude as a multipart
 * form to the patient update endpoint, and LocationUpdateCallback receives the reply. A failed fix
 * is ignored, as is any exception thrown while building or sending the request.
 */
package com.briverex.wisdom.patient.home;

import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.util.LocationHelper;

import retrofit.mime.MultipartTypedOutput;
import retrofit.mime.TypedString;

/**
 * 定位成功后上传经纬度
 */
class HomeLocationListener implements LocationHelper.LocationCallback {
    final PatientHomeActivity activity;

    HomeLocationListener(PatientHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationSuccess(double latitude, double longitude) {
        try {
            MultipartTypedOutput multipartTypedOutput = new MultipartTypedOutput();
            // Each coordinate is sent as its decimal string, so a latitude of 31.2 becomes the
            // part text 31.2 under the doctor[lat] field name.
            multipartTypedOutput.addPart("doctor[lat]", new TypedString(String.valueOf(latitude)));
            multipartTypedOutput.addPart("doctor[lon]", new TypedString(String.valueOf(longitude)));
            // Passing this listener as parent lets the reply callback reach back to it.
            ApiClient.getInstance().getService().updatePatientsInfo(multipartTypedOutput,new LocationUpdateCallback(this));
        }catch (Exception e){

        }
    }

    @Override
    public void onLocationFailed() {

    }
}
