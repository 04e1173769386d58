/*
 * Wraps the Retrofit service that talks to the wisdom server behind one shared client whose
 * methods turn app objects into query values or multipart bodies and hand the caller's callback
 * through unchanged. The private constructor builds the RestAdapter with the session interceptor
 * and the endpoint, then creates the DataService proxy that every wrapper method calls.
 * ResultCallback folds Retrofit's two callback methods into a single onResult that receives a
 * Result, so callers check isSuccess and read either the data or a message.
 */
package com.briverex.wisdom.http;

import android.text.TextUtils;

import com.briverex.wisdom.dao.Department;
import com.briverex.wisdom.dao.Hospital;
import com.briverex.wisdom.http.api.CaseItem;
import com.briverex.wisdom.http.api.ErrorResult;
import com.briverex.wisdom.http.api.User;
import com.briverex.wisdom.http.api.WisdomCase;
import com.briverex.wisdom.http.api.WisdomPicture;
import com.briverex.wisdom.util.DateUtils;
import com.briverex.wisdom.util.Logger;
import com.briverex.wisdom.util.MimeTypes;

import java.io.File;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.MultipartTypedOutput;
import retrofit.mime.TypedFile;
import retrofit.mime.TypedString;

public class ApiClient {

    /**
     * The server's address; the system property wisdom.server points it at another machine.
     */
    public static final String ENDPOINT = System.getProperty("wisdom.server", "https://203.0.113.10");

    /**
     * Created on the first getInstance call and returned on every later call, so all callers share
     * one RestAdapter and interceptor.
     */
    private static ApiClient instance;

    private final DataService service;
    private static HashSet<String> requestTags = new HashSet<>();

    public static ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public DataService getService() {
        return service;
    }

    /**
     * Setting the interceptor on the builder before build means every request from the created
     * service passes through it.
     */
    private ApiClient() {
        SessionInterceptor sessionInterceptor = new SessionInterceptor(this);
        RestAdapter.Builder builder = new RestAdapter.Builder()
                .setRequestInterceptor(sessionInterceptor)
                .setEndpoint(ENDPOINT);
        // LogLevel NONE keeps request and response bodies, including the token and form fields,
        // out of the log.
        builder.setLogLevel(RestAdapter.LogLevel.NONE);
        service = builder.build().create(DataService.class);
    }

    public void getDoctorsByCity(String city, Callback<List<User>> callback) {
        service.getDoctorsByCity(city, callback);
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so either one picks the department-only overload
     * and the request carries only department_id; otherwise both ids are sent.
     */
    public void getDoctors(String hospitalId, String departmentId, Callback<List<User>> callback) {
        if (TextUtils.isEmpty(hospitalId)) {
            service.getDoctors(departmentId, callback);
        } else {
            service.getDoctors(hospitalId, departmentId, callback);
        }
    }

    public void getHospitals(Callback<List<Hospital>> callback) {
        service.getHospitals(callback);
    }

    public void getSecurityCode(String mobile, Callback<ErrorResult> callback) {
        service.getSecurityCode(mobile, callback);
    }

    public void loginDoctor(String mobile, String code, Callback<User> callback) {
        service.doctorsLogin(mobile, code, callback);
    }

    public void getCases(String path, Callback<List<WisdomCase>> callback) {
        service.getCases(path, callback);
    }

    /**
     * Sends each argument as a string part under a case[...] key in one multipart body; hospital
     * and department must be non-null because their id fields are read.
     */
    public void addCase(String path,
                        String patientName,
                        String disease,
                        String gender,
                        String birthday,
                        String consultationAt,
                        Hospital hospital,
                        Department department,
                        Callback<WisdomCase> callback) {
        MultipartTypedOutput output = new MultipartTypedOutput();
        output.addPart("case[name]", new TypedString(patientName));
        output.addPart("case[disease]", new TypedString(disease));
        output.addPart("case[gender]", new TypedString(gender));
        output.addPart("case[birthday]", new TypedString(birthday));
        output.addPart("case[hospital_id]", new TypedString(hospital.id));
        output.addPart("case[consultation_at]", new TypedString(consultationAt));
        output.addPart("case[department_id]", new TypedString(department.id));

        service.addCase(path, output, callback);
    }

    /**
     * Each picture adds a file part and a desc part under the same array key prefix, so the server
     * pairs them by order; an empty list sends only title and content.
     */
    public void addCaseItem(String path, String caseId, String title,
                            String content,
                            List<WisdomPicture> pictures,
                            Callback<CaseItem> callback) {
        MultipartTypedOutput output = new MultipartTypedOutput();

        output.addPart("case_item[title]", new TypedString(title));
        output.addPart("case_item[content]", new TypedString(content));
        for (WisdomPicture picture : pictures) {
            // picture.url is used here as a local file path.
            File file = new File(picture.url);
            // Takes the text after the last dot: "/sdcard/a.png" gives "png"; a path with no dot
            // makes lastIndexOf return -1, so substring(0) yields the whole path, and an unknown
            // type then falls back to image/jpeg.
            String extension = picture.url.substring(picture.url.lastIndexOf(".") + 1);
            String mime = MimeTypes.getMimeType(extension);
            if (TextUtils.isEmpty(mime)) {
                mime = "image/jpeg";
            }
            TypedFile typedFile = new TypedFile(mime, file);
            output.addPart("case_item[pictures_attributes][][file]", typedFile);
            output.addPart("case_item[pictures_attributes][][desc]", new TypedString(picture.desc));
        }
        service.addCaseItem(path, caseId, output, callback);
    }

    /**
     * Birthday must be non-null since its millis are formatted as an ISO date; the avatar part is
     * added only for a non-null file that exists, so the other fields update without one.
     */
    public void updatePatientInfo(String name,
                         String gender,
                         Calendar birthday,
                         String email,
                         File avatar,
                                  String personId,
                         Callback<User> callback) {
        MultipartTypedOutput output = new MultipartTypedOutput();
        output.addPart("patient[name]", new TypedString(name));
        output.addPart("patient[gender]", new TypedString(gender));
        output.addPart("patient[birthday]", new TypedString(DateUtils.formatIsoDate(birthday.getTimeInMillis())));
        output.addPart("patient[email]", new TypedString(email));
        output.addPart("patient[person_id]", new TypedString(personId));
        if (avatar != null && avatar.exists()) {
            TypedFile typedFile = new TypedFile("image/jpeg", avatar);
            output.addPart("patient[avatar]", typedFile);
        }
        service.updatePatientsInfo(output, callback);
    }

    public void collect(String itemType, String itemId, Callback<ErrorResult> callback) {
        service.collect(itemType, itemId, callback);
    }

    public void cancelCollect(String itemType, String itemId, Callback<ErrorResult> callback) {
        service.deleteCollect(itemType, itemId, callback);
    }

    /**
     * Both Retrofit callbacks end in onResult; if building the Result or onResult itself throws,
     * the exception is logged and onResult runs again with a network-error Result, so an
     * implementation can see two calls for one response.
     */
    public static abstract class ResultCallback<T> implements retrofit.Callback<T> {
        public ResultCallback() {
        }

        @Override
        public void success(T t, Response response) {
            try {
                onResult(Result.ofSuccess(t));
            } catch (Exception e) {
                Logger.logException(e);
                onResult(Result.ofNetworkError());
            }
        }

        @Override
        public void failure(RetrofitError error) {
            try {
                onResult(Result.ofError(error));
            } catch (Exception e) {
                Logger.logException(e);
                onResult(Result.ofNetworkError());
            }
        }

        public abstract void onResult(Result<T> result);
    }
}
