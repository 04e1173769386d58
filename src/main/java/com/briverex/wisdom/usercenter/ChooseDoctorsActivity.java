/*
 * Shows doctors and returns the tapped one to the caller as "user" with RESULT_OK. onCreate loads
 * doctors either by the city extra or by the hospital and department extras, and passes the
 * results to a ChooseDoctorsCallback bound to this activity. The users list is shared with the
 * adapter, so rows and list positions line up.
 */
package com.briverex.wisdom.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnItemClick;

import com.briverex.wisdom.R;
import com.briverex.wisdom.base.BaseActivity;
import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.api.User;

import java.util.ArrayList;
import java.util.List;

public class ChooseDoctorsActivity extends BaseActivity {

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;

    @InjectView(R.id.tv_title)
    TextView mTvTitle;

    @InjectView(R.id.layout_toolbar)
    RelativeLayout mLayoutToolbar;

    @InjectView(R.id.list_view)
    ListView mListView;

    /**
     * Given to the adapter once in onCreate and final, so later loads must change its contents
     * rather than replace the list.
     */
    final List<User> users = new ArrayList<>();
    UsersListAdapter adapter;
    private String hospitalId;
    private String departmentId;
    private String city;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_doctors);
        ButterKnife.inject(this);

        setSupportActionBar(mToolbar);
        mTvTitle.setText("查找医生");

        adapter = new UsersListAdapter();
        adapter.setItems(users);
        mListView.setAdapter(adapter);

        city = getIntent().getStringExtra("city");
        hospitalId = getIntent().getStringExtra("hospital_id");
        departmentId = getIntent().getStringExtra("department_id");
        ChooseDoctorsCallback callback = new ChooseDoctorsCallback(this);
        // search by city when one is given, otherwise by hospital and department
        if (!TextUtils.isEmpty(city))
            ApiClient.getInstance().getDoctorsByCity(city, callback);
        else
            ApiClient.getInstance().getDoctors(hospitalId, departmentId, callback);
    }

    /**
     * The position indexes users directly, so users must be in the adapter's row order.
     */
    @OnItemClick(R.id.list_view)
    void onItemClick(int position) {
        User user = users.get(position);
        Intent intent = new Intent();
        intent.putExtra("user", user);
        setResult(RESULT_OK, intent);
        finish();
    }

}
