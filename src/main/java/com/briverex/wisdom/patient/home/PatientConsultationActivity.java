/*
 * Consultation form screen. onCreate sets the layout, binds fourteen views through ButterKnife,
 * installs the bound toolbar as the action bar and sets the title. No click or text listeners are
 * registered here.
 */
package com.briverex.wisdom.patient.home;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.briverex.wisdom.R;
import com.briverex.wisdom.base.BaseActivity;

public class PatientConsultationActivity extends BaseActivity {

    /**
     * The fields are package-private so the generated injector in the same package can assign
     * them.
     */
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.layout_toolbar)
    RelativeLayout layoutToolbar;
    @InjectView(R.id.persion_hosname_text)
    TextView persionHosnameText;
    /**
     * This field is declared as TextView, so the layout's persion_hosname_edit view must be a
     * TextView or a subclass for the cast to succeed.
     */
    @InjectView(R.id.persion_hosname_edit)
    TextView persionHosnameEdit;
    @InjectView(R.id.persion_hosname_image)
    ImageView persionHosnameImage;
    @InjectView(R.id.persion_department_text)
    TextView persionDepartmentText;
    @InjectView(R.id.persion_department_edit)
    TextView persionDepartmentEdit;
    @InjectView(R.id.persion_department_image)
    ImageView persionDepartmentImage;
    @InjectView(R.id.persion_edit)
    EditText persionEdit;
    @InjectView(R.id.persion_edit_tip)
    TextView persionEditTip;
    @InjectView(R.id.consultation_edit_seek)
    EditText consultationEditSeek;
    @InjectView(R.id.persion_up_info)
    Button persionUpInfo;
    @InjectView(R.id.personal_edit_view)
    LinearLayout personalEditView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.patient_consultation_activity);
        // Injection must follow setContentView, because views are looked up in the content just
        // set. It must also come before setSupportActionBar, which needs the injected toolbar.
        ButterKnife.inject(this);
        setSupportActionBar(toolbar);
        // The title is set after injection, because tvTitle is null until then.
        tvTitle.setText("医生");
    }
}
