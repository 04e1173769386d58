package com.briverex.wisdom.patient.communication;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.briverex.wisdom.R;
import com.briverex.wisdom.base.BaseActivity;
import com.briverex.wisdom.cache.UserDataCache;
import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.api.User;
import com.briverex.wisdom.util.ToastUtils;

import java.util.Calendar;

/**
 * 诊前准备: the basic details form. A successful save opens the customer-service chat.
 */
public class TableActivity extends BaseActivity {

    Toolbar toolbar;
    TextView titleView;
    EditText nameView;
    RadioButton femaleView;
    TextView birthView;
    /**
     * Null until a date is picked; BirthDateListener creates it.
     */
    Calendar calendar;
    /** Seconds. */
    long birthDate;
    String name;
    /** "0" = 男, "1" = 女. */
    String gender;
    User user;
    View.OnClickListener clickListener = new TableClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_table);
        initViews();
        setSupportActionBar(toolbar);
    }

    void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        titleView = (TextView) findViewById(R.id.tv_title);
        nameView = (EditText) findViewById(R.id.et_name);
        femaleView = (RadioButton) findViewById(R.id.rb_female);
        birthView = (TextView) findViewById(R.id.tv_birth);
        titleView.setText("诊前准备");
        // The form starts from the cached user; the male button is checked in the layout.
        user = UserDataCache.getInstance().get();
        nameView.setText(user.name);
        femaleView.setChecked(user.gender != 0);
        birthView.setOnClickListener(clickListener);
        findViewById(R.id.tv_submit).setOnClickListener(clickListener);
    }

    void onBirthClick() {
        Calendar c = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(this, new BirthDateListener(this), c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    void submit() {
        name = nameView.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(this, "请输入姓名");
            return;
        }
        if (calendar == null) {
            ToastUtils.showToast(this, "请选择出生日期");
            return;
        }
        gender = femaleView.isChecked() ? "1" : "0";
        showLoading(false);
        // The form keeps the saved email and ID number; the request takes no null part.
        ApiClient.getInstance().updatePatientInfo(name, gender, calendar, user.email == null ? "" : user.email, null,
                user.personId == null ? "" : user.personId, new UserUpdateCallback(this, calendar));
    }

    /**
     * Called on a successful save just before finish(); the chat opens once this screen has
     * closed.
     */
    void postUpdate() {
        new Handler().post(new ChatStarter(this));
    }
}
