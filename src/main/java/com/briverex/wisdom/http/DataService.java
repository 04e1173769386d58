/*
 * Declares the server's REST endpoints as a Retrofit interface; ApiClient turns it into a proxy
 * whose calls run asynchronously and report to the trailing Callback. Annotations choose the HTTP
 * verb and relative path, @Path fills {placeholders}, @Query appends URL parameters, @Field builds
 * form-encoded bodies with bracketed keys, and @Body or @Part supply whole or multipart bodies.
 * Several methods share one path and differ only in the parameters they send.
 */
package com.briverex.wisdom.http;

import com.briverex.wisdom.dao.Department;
import com.briverex.wisdom.dao.Hospital;
import com.briverex.wisdom.dao.School;
import com.briverex.wisdom.http.api.Banner;
import com.briverex.wisdom.http.api.CaseItem;
import com.briverex.wisdom.http.api.DoctorSchedule;
import com.briverex.wisdom.http.api.ErrorResult;
import com.briverex.wisdom.http.api.ScheduleCategory;
import com.briverex.wisdom.http.api.User;
import com.briverex.wisdom.http.api.WisdomCase;
import com.briverex.wisdom.http.api.WisdomTempCase;

import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Part;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.mime.MultipartTypedOutput;

public interface DataService {

    @GET("/hospitals/cities.json")
    public void getCities(Callback<List<String>> callback);

    @GET("/hospitals.json")
    public void getHospitals(Callback<List<Hospital>> callback);

    /**
     * Same resource as getHospitals, with is_all=true fixed in the path's query string rather than
     * passed as an argument.
     */
    @GET("/hospitals.json?is_all=true")
    public void getAllHospitals(Callback<List<Hospital>> callback);

    /**
     * The id fills the {id} segment, so "7" requests /hospitals/7.json.
     */
    @GET("/hospitals/{id}.json")
    public void getHospital(@Path("id") String id, Callback<Hospital> callback);

    @GET("/patients/banners.json")
    public void getBanner(Callback<List<Banner>> callback);

    @GET("/doctors/schedule_categories.json")
    public void getDoctorsScheduleCategories(Callback<List<ScheduleCategory>> callback);

    @GET("/patients/friends/recommend.json")
    public void getPatientRecommendDoctor(Callback<List<User>> callback);

    /**
     * Sends mobile_number in the URL and reads the response as an ErrorResult.
     */
    @GET("/get_security_code")
    public void getSecurityCode(@Query("mobile_number") String mobile, Callback<ErrorResult> callback);

    /**
     * Each argument becomes one form field named consultation[...], so callers pass ids and level
     * already formatted as strings.
     */
    @FormUrlEncoded
    @POST("/consultations.json")
    public void consultations(
            @Field("consultation[hospital_id]") String hospitalId,
            @Field("consultation[department_id]") String departmentId,
            @Field("consultation[doctor_id]") String doctorId,
            @Field("consultation[at]") String at,
            @Field("consultation[level]") String level,
            @Field("consultation[case_id]") String caseId,
            Callback<ErrorResult> callback);


    /**
     * registrationOffers and doctorRegistrationOffers post to the same path: this one sends
     * case_id, the other sends price and total_count instead.
     */
    @FormUrlEncoded
    @POST("/registration_offers.json")
    public void registrationOffers(
            @Field("registration_offer[hospital_id]") String hospitalId,
            @Field("registration_offer[department_id]") String departmentId,
            @Field("registration_offer[doctor_id]") String doctorId,
            @Field("registration_offer[at]") String at,
            @Field("registration_offer[case_id]") String caseId,
            Callback<ErrorResult> callback);

    @FormUrlEncoded
    @POST("/registration_offers.json")
    public void doctorRegistrationOffers(
            @Field("registration_offer[hospital_id]") String hospitalId,
            @Field("registration_offer[department_id]") String departmentId,
            @Field("registration_offer[doctor_id]") String doctorId,
            @Field("registration_offer[price]") String price,
            @Field("registration_offer[total_count]") String total_count,

            @Field("registration_offer[at]") String at,
            Callback<ErrorResult> callback);

    /**
     * bedOffers and patientBedOffers share this path the way the two registration offer methods
     * do: price and total_count here, case_id in the other.
     */
    @FormUrlEncoded
    @POST("/bed_offers.json")
    public void bedOffers(
            @Field("bed_offer[hospital_id]") String hospitalId,
            @Field("bed_offer[department_id]") String departmentId,
            @Field("bed_offer[doctor_id]") String doctorId,
            @Field("bed_offer[price]") String price,
            @Field("bed_offer[total_count]") String total_count,

            @Field("bed_offer[at]") String at,
            Callback<ErrorResult> callback);

    @FormUrlEncoded
    @POST("/bed_offers.json")
    public void patientBedOffers(
            @Field("bed_offer[hospital_id]") String hospitalId,
            @Field("bed_offer[department_id]") String departmentId,
            @Field("bed_offer[doctor_id]") String doctorId,
            @Field("bed_offer[at]") String at,
            @Field("bed_offer[case_id]") String caseId,
            Callback<ErrorResult> callback);

    /**
     * Sends case_id and desc along with the hospital, department, doctor and at fields, all under
     * counselor_offer[...].
     */
    @FormUrlEncoded
    @POST("/counselor_offers.json")
    public void counselorOffers(
            @Field("counselor_offer[hospital_id]") String hospitalId,
            @Field("counselor_offer[department_id]") String departmentId,
            @Field("counselor_offer[doctor_id]") String doctorId,
            @Field("counselor_offer[case_id]") String caseId,

            @Field("counselor_offer[at]") String at,
            @Field("counselor_offer[desc]") String desc,
            Callback<ErrorResult> callback);

    /**
     * path fills the leading segment, so "doctors" gives /doctors/cases.json; ApiClient.getCases
     * and addCase pass it through unchanged.
     */
    @GET("/{path}/cases.json")
    public void getCases(@Path("path") String path, Callback<List<WisdomCase>> callback);

    /**
     * The multipart body is built by ApiClient.addCase with case[...] part names.
     */
    @POST("/{path}/cases.json")
    public void addCase(@Path("path") String path, @Body MultipartTypedOutput output, Callback<WisdomCase> callback);

    /**
     * Two placeholders: path "doctors" and id "3" give DELETE /doctors/cases/3.json.
     */
    @DELETE("/{path}/cases/{id}.json")
    void deleteCase(@Path("path")  String path,@Path("id")String id,Callback<ErrorResult> callback);

    /**
     * The case id fills the {id} segment; ApiClient.addCaseItem supplies the multipart body with
     * title, content and picture parts.
     */
    @POST("/{path}/cases/{id}/items.json")
    public void addCaseItem(@Path("path") String path, @Path("id")String id, @Body MultipartTypedOutput output, Callback<CaseItem> callback);

    /**
     * Posts doctor[mobile_number] and a top-level code field; patientsLogin below uses the same
     * shape under patient[...].
     */
    @FormUrlEncoded
    @POST("/doctors.json")
    public void doctorsLogin(@Field("doctor[mobile_number]") String mobile,
                             @Field("code") String code,
                             Callback<User> callback);

    /**
     * Mixes a path id with a form field, so the case id lands in the URL and doctor_id in the
     * body.
     */
    @FormUrlEncoded
    @POST("/doctors/cases/{id}/transfer.json")
    void transferCase(
            @Path("id") String id,
            @Field("doctor_id") String doctorId,
            Callback<ErrorResult> callback);

    @GET("/departments.json")
    public void getAllDepartments(Callback<List<Department>> callback);

    /**
     * Same path as getAllDepartments, narrowed by the hospital_id query parameter.
     */
    @GET("/departments.json")
    public void getDepartments(@Query("hospital_id") String hospitalId,
                               Callback<List<Department>> callback);

    /**
     * Three methods hit /doctors.json and differ only in query parameters: city, hospital_id with
     * department_id, or department_id alone; ApiClient.getDoctors picks between the last two.
     */
    @GET("/doctors.json")
    public void getDoctorsByCity(@Query("city") String city, Callback<List<User>> callback);

    @GET("/doctors.json")
    public void getDoctors(@Query("hospital_id") String hospitalId,
                           @Query("department_id") String departmentId,
                           Callback<List<User>> callback);

    @GET("/doctors.json")
    public void getDoctors(
                           @Query("department_id") String departmentId,
                           Callback<List<User>> callback);


    @GET("/schools.json")
    public void getSchools(Callback<List<School>> callback);

    /**
     * Multipart PUT whose single part is the doctor[getui_id] string; updatePatientGetuiId below
     * follows the same pattern on /patients.json.
     */
    @Multipart
    @PUT("/doctors.json")
    void updateDoctorGetuiId(
            @Part("doctor[getui_id]") String id,
            Callback<User> callback);
    @Multipart
    @PUT("/patients.json")
    void updatePatientGetuiId(
            @Part("doctor[getui_id]") String id,
            Callback<User> callback);

    /**
     * Two overloads PUT to /patients.json: this one sends a prepared string body, the next a
     * multipart body, which ApiClient.updatePatientInfo uses.
     */
    @PUT("/patients.json")
    void updatePatientsInfo(@Body String json,
                    Callback<User> callback);

    @PUT("/patients.json")
    void updatePatientsInfo(@Body MultipartTypedOutput output,
                    Callback<User> callback);

    @GET("/patients/{id}.json")
    void getPatientsInfo(
            @Path("id") String id,
            Callback<User> callback);

    /**
     * As with updatePatientsInfo, a string-body and a multipart-body overload share this path.
     */
    @PUT("/doctors.json")
    void updateDoctorInfo(@Body String json,
                    Callback<User> callback);
    @GET("/doctors/cases/collected.json")
    void getDoctorsCollectCases(
                     Callback<List<WisdomCase>> callback);

    @PUT("/doctors.json")
    void updateDoctorInfo(@Body MultipartTypedOutput output,
                    Callback<User> callback);

    @GET("/doctors/{id}.json")
    void getDoctorInfo(
            @Path("id") String id,
            Callback<User> callback);

    @FormUrlEncoded
    @POST("/patients.json")
    void patientsLogin(@Field("patient[mobile_number]") String mobile, @Field("code") String code,  Callback<User> callback);

    /**
     * Two ways to add a friend on one path: by friend_id here, or by friend_mobile_number in the
     * next method.
     */
    @FormUrlEncoded
    @POST("/friends.json")
    void addFriend(@Field("friend_type") String friendType,
                   @Field("friend_id") String friendId,
                   Callback<ErrorResult> callback);

    @FormUrlEncoded
    @POST("/friends.json")
    public void addFriendByMobileNumber(
        @Field("friend_type") String type,
        @Field("friend_mobile_number") String mobile,
        Callback<ErrorResult> callback
    );

    @FormUrlEncoded
    @POST("/collections.json")
    void collect(@Field("item_type") String itemType,
                 @Field("item_id") String itemId,
                 Callback<ErrorResult> callback);

    /**
     * This DELETE carries no form body, so the item_type and item_id pair that collect posts as
     * fields goes in the query string instead.
     */
    @DELETE("/collections.json")
    void deleteCollect(@Query("item_type") String itemType,
                       @Query("item_id") String itemId,
                       Callback<ErrorResult> callback);


    @FormUrlEncoded
    @POST("/talk.json")
    void talk(@Field("page") String page,
              Callback<ErrorResult> callback);


    /**
     * These list calls take no arguments; which user is asked about comes only from the session
     * query parameters the interceptor adds.
     */
    @GET("/patients/friends/patients.json")
    void getPatientsFriends(Callback<List<User>> callback);

    @GET("//doctors/friends/patients.json")
    void getPatients(Callback<List<User>> callback);

    @GET("/doctors/friends/doctors.json")
    void getDoctorsFriends(Callback<List<User>> callback);

    @GET("/doctors/schedules.json")
    void getDoctorSchedules(Callback<List<DoctorSchedule>> callback);

    @GET("/doctors/friends/recommend.json")
    void getDoctorsRecommendFriends(Callback<List<User>> callback);

    @GET("/doctors/friends/received_patients_requests.json")
    void getReceivedPatientsRequest(Callback<List<User>> callback);

    @GET("/doctors/friends/received_doctors_requests.json")
    void getDoctorsFriendsRequest(Callback<List<User>> callback);

    @GET("/patients/friends/received_patients_requests.json")
    void getPatientsFriendsRequest(Callback<List<User>> callback);

    @GET("/patients/friends/recommend_patients.json")
    void getRecommendPatientFriends(Callback<List<User>> callback);

    @POST("/doctors/schedules.json")
    void addDoctorSchedule(@Body MultipartTypedOutput output, Callback<DoctorSchedule> callback);

    /**
     * Case id in the path, item id as the case_item_id query parameter of the DELETE.
     */
    @DELETE("/doctors/cases/{id}/items.json")
    void deleteDoctorCaseItem(
            @Path("id") String caseId,
            @Query("case_item_id") String itemId,
            Callback<ErrorResult> callback);
    /**
     * The WisdomTempCase body is serialized by the RestAdapter's default converter, since
     * ApiClient sets none.
     */
    @PUT("/patients/cases/{id}.json")
    void updatePatientsCase(
            @Path("id") String caseId,

            @Body WisdomTempCase cas,

            Callback<ErrorResult> callback);

    /**
     * Filters the doctor-side case list by the patient_id query parameter.
     */
    @GET("/doctors/cases.json")
    void getPatientsCases(@Query("patient_id") String patientId,Callback<List<WisdomCase>> callback);
}
