/*
 * A screen that builds a new patient case. Name, gender, birth date, hospital and department are
 * filled in first from the cached user. Each choice is then held in a field that is set by a
 * dialog, a date picker or a child activity's result. submitCase checks those fields in a fixed
 * order and sends the case through ApiClient. onCaseCreated then either returns the new case to
 * the caller or uploads the description and images as a case item.
 */
package com.briverex.wisdom.workbench;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.briverex.wisdom.R;
import com.briverex.wisdom.app.ChooseDepartmentsLauncher;
import com.briverex.wisdom.base.BaseActivity;
import com.briverex.wisdom.cache.DaoManager;
import com.briverex.wisdom.cache.UserDataCache;
import com.briverex.wisdom.dao.Department;
import com.briverex.wisdom.dao.Hospital;
import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.api.User;
import com.briverex.wisdom.http.api.WisdomCase;
import com.briverex.wisdom.usercenter.ChooseHospitalsActivity;
import com.briverex.wisdom.util.DateUtils;
import com.briverex.wisdom.util.ToastUtils;
import com.briverex.wisdom.widget.ImageGridCard;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 添加病例界面
 */
public class AddCaseActivity extends BaseActivity {

    /**
     * These fields are package-private because the generated injector assigns them directly.
     */
    @InjectView(R.id.toolbar) android.support.v7.widget.Toolbar mToolbar;
    @InjectView(R.id.tv_title) TextView mTvTitle;
    @InjectView(R.id.layout_toolbar) RelativeLayout mLayoutToolbar;
    @InjectView(R.id.et_name) EditText mEtName;
    @InjectView(R.id.layout_sex) RelativeLayout mLayoutSex;
    @InjectView(R.id.tv_age) TextView mTvAge;
    @InjectView(R.id.layout_hospital) RelativeLayout mLayoutHospital;
    @InjectView(R.id.layout_department) RelativeLayout mLayoutDepartment;
    @InjectView(R.id.et_detail) EditText mEtDetail;
    @InjectView(R.id.image_grid) ImageGridCard mImageGridCard;
    @InjectView(R.id.tv_hospital) TextView mTvHospital;
    @InjectView(R.id.tv_department) TextView mTvDepartment;
    @InjectView(R.id.et_mobile_number) EditText mEtMobileNumber;
    @InjectView(R.id.et_doctor_name) EditText mEtDoctorName;
    @InjectView(R.id.et_disease) EditText mEtDisease;
    @InjectView(R.id.tv_gender) TextView mTvGender;
    @InjectView(R.id.tv_date) TextView mTvDate;

    /**
     * null means no gender has been chosen yet, and submitCase refuses to send while it is null.
     */
    private String gender = null; //gender=0是男，gender=1是女
    private Calendar birthDate = null; //出生日期
    private Hospital hospital = null; //医院
    private Department department = null; //科室
    /**
     * Nothing sets this in showUserInfo, so the user must pick a consultation date before
     * submitting.
     */
    private Calendar consultationDate = null; //就诊日期

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_case);
        ButterKnife.inject(this);
        setSupportActionBar(mToolbar);
        mTvTitle.setText("创建病例");
        mImageGridCard.setForDisplay(false);
        // The image card is set to editing mode with a cap of 7 images before its chooser is
        // shown.
        mImageGridCard.setMaxCount(7); //设置可以上传的图片数上限为7
        mImageGridCard.showImageChooser(this);
        mImageGridCard.setOnImageItemClickListener(new ImageGridDialogListener(this));
        // This runs after ButterKnife.inject, because it writes to the injected views.
        showUserInfo();
    }

    /**
     * Fills name, gender, birth date, hospital and department from the cached user.
     */
    private void showUserInfo() {
        // The cached user is used without a null check, so this screen needs a logged-in user in
        // the cache.
        User user = UserDataCache.getInstance().get();
        mEtName.setText(user.name);
        setGender(user.gender);
        Calendar birthDate = Calendar.getInstance();
        // The 1000L makes the multiplication long, so seconds such as 946684800 become
        // 946684800000 milliseconds without int overflow.
        birthDate.setTimeInMillis(user.birthday * 1000L); //这里的birthday是秒, Calendar用的是毫秒
        // Going through setBirthDate also fills the age label. It keeps only year, month and day,
        // so the time of day becomes the current time.
        setBirthDate(birthDate.get(Calendar.YEAR),
            birthDate.get(Calendar.MONTH),
            birthDate.get(Calendar.DATE));
        // If the stored ID matches no hospital or department, the field stays null, the label is
        // left unchanged, and submitCase later asks for a choice.
        hospital = DaoManager.findHospital(user.hospitalId);
        if (hospital != null) {
            mTvHospital.setText(hospital.name);
        }
        department = DaoManager.findDepartment(user.departmentId);
        if (department != null) {
            mTvDepartment.setText(department.name);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the image card first, so image picker results reach it whatever the
        // request code is.
        mImageGridCard.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 16 and 17 are the request codes passed in onHospitalClick and onDepartmentClick.
            if (requestCode == 16) {
                hospital = data.getParcelableExtra("HOSPITAL");
                mTvHospital.setText(hospital.name);
            } else if (requestCode == 17) {
                department = data.getParcelableExtra("DEP");
                mTvDepartment.setText(department.name);
            }
        }
    }

    /*选择性别*/
    @OnClick(R.id.layout_sex)
    void onSexClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(AddCaseActivity.this);
        String[] items = new String[]{"男", "女"};
        // The item order matches setGender: index 0 is shown as 男 and any other code as 女.
        builder.setItems(items, new ChoiceDialogListener(AddCaseActivity.this));
        builder.create().show();
    }

    void setGender(int value) {
        gender = String.valueOf(value);
        // Any value other than 0 is shown as 女, but the numeric string is still what gets sent.
        mTvGender.setText(gender.equals("0") ? "男" : "女");
    }

    /**
     * 点击医院
     */
    @OnClick(R.id.layout_hospital)
    void onHospitalClick() {
        Intent intent = new Intent(AddCaseActivity.this, ChooseHospitalsActivity.class);
        intent.putExtra("is_all", true);
        startActivityForResult(intent, 16);
    }

    /**
     * 点击科室，选择科室
     */
    @OnClick(R.id.layout_department)
    void onDepartmentClick() {
        // The department chooser needs hospital.id, so a hospital must be chosen first.
        if (hospital == null) {
            ToastUtils.showToast(this, "请先选择医院");
        } else {
            ChooseDepartmentsLauncher.startChooseDepartments(
                AddCaseActivity.this,
                hospital.id,
                17);
        }
    }

    /*选择年龄*/
    @OnClick(R.id.layout_age)
    void onAgeClick() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        BirthDateSetListener listener = new BirthDateSetListener(this);
        DatePickerDialog dialog = new DatePickerDialog(this, listener, year, month, day);
        DatePicker picker = dialog.getDatePicker();
        // The latest pickable date is now, so a birth date can never be in the future.
        picker.setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    void setBirthDate(int year, int month, int day) {
        // A fresh instance starts from the current moment, and only year, month and day are
        // replaced.
        birthDate = Calendar.getInstance();
        birthDate.set(Calendar.YEAR, year);
        birthDate.set(Calendar.MONTH, month);
        birthDate.set(Calendar.DATE, day);
        // The label is the year difference followed by 岁, for example "30岁".
        long age = DateUtils.yearDiff(birthDate.getTimeInMillis());
        mTvAge.setText(age + "岁");
    }

    /*就诊时间*/
    @OnClick(R.id.layout_date)
    void onConsultationAt() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        // datePicker listener
        ConsultationDateSetListener listener = new ConsultationDateSetListener(this);
        DatePickerDialog dialog = new DatePickerDialog(this, listener, year, month, day);
        //日期选择框的最小日期：1995.1.1
        Calendar minDate = Calendar.getInstance();
        // The earliest pickable date is 1 January 1995, at the current time of day.
        minDate.set(Calendar.YEAR, 1995);
        minDate.set(Calendar.MONTH, Calendar.JANUARY);
        minDate.set(Calendar.DATE, 1);
        dialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        //日期选择框的最大日期：今天
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    final void setConsultationDate(int year, int month, int day) {
        consultationDate = Calendar.getInstance();
        consultationDate.set(Calendar.YEAR, year);
        consultationDate.set(Calendar.MONTH, month);
        consultationDate.set(Calendar.DATE, day);
        // Calendar months start at 0, while the MM pattern prints them from 1 with zero padding,
        // so month index 2 shows as 03月.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        mTvDate.setText(format.format(consultationDate.getTimeInMillis()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_case, menu);
        return true;
    }

    //上传病历
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        // Only action_add is handled here; every other item, such as Up navigation, goes to the
        // superclass.
        if (item.getItemId() == R.id.action_add) {
            submitCase();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }


    /*上传病历，添加判空*/
    private void submitCase() {
        // patientId is always the fixed value "patients".
        String patientId = "patients";
        // The checks run in the order the user fills the form, and each failure shows one toast
        // and stops.
        String patientName = mEtName.getText().toString();
        if (TextUtils.isEmpty(patientName)) {
            ToastUtils.showToast(this, "请输入姓名");
        } else if (gender == null) {
            ToastUtils.showToast(this, "请选择性别");
        } else if (birthDate == null) {
            ToastUtils.showToast(this, "请输入年龄");
        } else if (hospital == null) {
            ToastUtils.showToast(this, "请选择医院");
        } else if (department == null) {
            ToastUtils.showToast(this, "请选择科室");
        } else if (consultationDate == null) {
            ToastUtils.showToast(this, "请选择就诊日期");
        } else {
            // The description is checked last, only after every chosen field is present.
            String content = mEtDetail.getText().toString();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showToast(this, "请输入病情描述");
            } else {
                // The loading indicator stays up through the request; in this class it is hidden
                // only in onCaseCreated's finish branch.
                showLoading(false);
                // Birth and consultation dates are sent as ISO-formatted strings made from their
                // millisecond times.
                ApiClient.getInstance().addCase(
                    patientId,
                    patientName,
                    content,
                    gender,
                    DateUtils.formatIsoDate(birthDate.getTimeInMillis()),
                    DateUtils.formatIsoDate(consultationDate.getTimeInMillis()),
                    hospital,
                    department,
                    new AddCaseCallback(this));
            }
        }
    }

    void onCaseCreated(WisdomCase wisdomCase) {
        // The description is read again here because it can change while the request is running.
        String content = mEtDetail.getText().toString();
        // The activity finishes at once only when there is neither text nor images. Otherwise the
        // text and images are uploaded as an item with an empty title.
        if (TextUtils.isEmpty(content) && mImageGridCard.getImages().size() <= 0) {
            hideLoading();
            Intent intent = new Intent();
            // The new case goes back to the caller under "wisdom_case", the same key
            // AddCaseItemActivity reads.
            intent.putExtra("wisdom_case", wisdomCase);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            AddCaseItemActivity.uploadCaseItem(
                this,
                wisdomCase.id,
                "",
                content,
                mImageGridCard.getImages(),
                new CaseSubmitCallback(this, wisdomCase));
        }
    }
}
