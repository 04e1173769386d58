/*
 * Abstract base for service booking screens. onCreate loads the shared layout, binds the views and
 * reads the patient from the intent extra "user". The case is chosen in CaseActivity under request
 * code 16, and its result fills wisdomCase and the case label. The date picker hands its choice to
 * a DateSetListener built on this activity. Subclasses implement sendRequest, which runs only once
 * onSubmitClick's checks pass.
 */
package com.briverex.wisdom.patient.doctor;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.briverex.wisdom.R;
import com.briverex.wisdom.base.BaseActivity;
import com.briverex.wisdom.http.api.User;
import com.briverex.wisdom.http.api.WisdomCase;
import com.briverex.wisdom.util.ToastUtils;
import com.briverex.wisdom.workbench.CaseActivity;

import java.util.Calendar;

/**
 * Shared screen for booking a patient service. It requires a date (while the date row is visible)
 * and a chosen case, then hands off to sendRequest().
 */
public abstract class BasePatientServiceActivity extends BaseActivity {
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.layout_toolbar)
    RelativeLayout mLayoutToolbar;
    @InjectView(R.id.tv_date)
    TextView mTvDate;
    @InjectView(R.id.tv_case)
    TextView mTvCase;
    @InjectView(R.id.tv_submit)
    TextView mTvSubmit;

    /**
     * Stays null until CaseActivity returns a case; onSubmitClick refuses to submit while it is
     * null.
     */
    protected WisdomCase wisdomCase;
    /**
     * Null means no date has been picked; the submit check looks at it only while mTvDate is
     * visible.
     */
    protected Calendar dateCalendar;

    protected User user;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_patient_service);
        ButterKnife.inject(this);
        setSupportActionBar(mToolbar);
        Intent intent = getIntent();
        user = intent.getParcelableExtra("user");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 16 must match the request code passed in onCaseClick. Data is read only on RESULT_OK, so
        // a cancelled pick keeps the earlier case.
        if (requestCode == 16 && resultCode == RESULT_OK) {
            wisdomCase = data.getParcelableExtra("wisdom_case");
            mTvCase.setText(wisdomCase.name);

        }
    }

    @OnClick(R.id.tv_date)
    void onDateClick() {
        Calendar c = Calendar.getInstance();
        DateSetListener listener = new DateSetListener(this);
        // The picker opens one day after today by adding 1 to the day of month; for example, on
        // the 14th it starts at the 15th.
        DatePickerDialog dialog = new DatePickerDialog(this, listener,
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH) + 1);
        // The minimum is the current moment, so earlier days cannot be chosen.
        dialog.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis());
        dialog.show();
    }

    @OnClick(R.id.tv_case)
    void onCaseClick() {
        Intent intent = new Intent(this, CaseActivity.class);
        intent.putExtra("is_choose", true);
        startActivityForResult(intent, 16);
    }

    @OnClick(R.id.tv_submit)
    void onSubmitClick() {
        // The date is checked before the case, so when both are missing only the date prompt is
        // shown.
        if (dateCalendar == null && mTvDate.getVisibility() == View.VISIBLE) {
            ToastUtils.showToast(this,"请选择日期");
        } else if (wisdomCase == null) {
            ToastUtils.showToast(this,"请选择病例");
        } else {
            sendRequest();
        }
    }

    public abstract void sendRequest();
}
