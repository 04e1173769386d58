package com.briverex.wisdom.workbench;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.briverex.wisdom.R;
import com.briverex.wisdom.base.BaseActivity;
import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.api.WisdomCase;
import com.briverex.wisdom.http.api.event.CollectEvent;
import com.briverex.wisdom.http.api.event.DeleteCaseEvent;
import com.briverex.wisdom.patient.nav.PatientNavigator;

import de.greenrobot.event.EventBus;

/**
 * 我的病例: the patient's cases in a grid. With "is_choose" a tapped case is returned as
 * "wisdom_case" instead of being opened.
 */
public class CaseActivity extends BaseActivity implements SearchView.OnQueryTextListener {

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.tv_top_personal)
    TextView mTvPersonal;
    @InjectView(R.id.search_view)
    SearchView mSearchView;
    @InjectView(R.id.grid_cases)
    GridView mGridCases;

    CaseGridAdapter gridAdapter;
    CaseHospitalLoader dataLoader;
    private boolean isChoose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_case);
        ButterKnife.inject(this);
        setSupportActionBar(mToolbar);
        mTvTitle.setText("我的病例");
        mTvPersonal.setVisibility(View.VISIBLE);
        mSearchView.setIconifiedByDefault(false);
        mSearchView.setOnQueryTextListener(this);
        mSearchView.setSubmitButtonEnabled(false);
        mSearchView.setQueryHint("搜索");

        isChoose = getIntent().getBooleanExtra("is_choose", false);
        gridAdapter = new CaseGridAdapter(getApplicationContext());
        mGridCases.setAdapter(gridAdapter);
        dataLoader = new CaseHospitalLoader(this);

        // Hospital names on the cards come from the case_hospital table, filled from this list.
        ApiClient.getInstance().getHospitals(new HospitalListCallback(this));
        ApiClient.getInstance().getCases("patients", new CaseLoadCallback(this));

        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnItemClick(R.id.grid_cases)
    void onGridItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The last cell of the full list is the add tile, as CaseGridAdapter draws it.
        if (position == gridAdapter.getCases().size() - 1) {
            startActivityForResult(new Intent(this, AddCaseActivity.class), 16);
            return;
        }
        WisdomCase wisdomCase = (WisdomCase) gridAdapter.getItem(position);
        if (isChoose) {
            Intent data = new Intent();
            data.putExtra("wisdom_case", wisdomCase);
            setResult(RESULT_OK, data);
            finish();
        } else {
            Intent intent = new Intent(this, CaseDetailActivity.class);
            intent.putExtra("wisdom_case", wisdomCase);
            startActivityForResult(intent, 17);
        }
    }

    @OnClick(R.id.tv_top_personal)
    void onTopPersonalClick() {
        PatientNavigator.openPatientPersonal(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 16: a case was added. 17: the detail screen closed, and its records may have changed.
        if ((requestCode == 16 && resultCode == RESULT_OK) || requestCode == 17) {
            ApiClient.getInstance().getCases("patients", new CaseReloadCallback(this));
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        gridAdapter.getFilter().filter(newText);
        return true;
    }

    public void onEvent(DeleteCaseEvent event) {
        for (WisdomCase wisdomCase : gridAdapter.getCases()) {
            if (event.caseId.equals(wisdomCase.id)) {
                gridAdapter.removeCase(wisdomCase);
                return;
            }
        }
    }

    public void onEvent(CollectEvent event) {
        for (WisdomCase wisdomCase : gridAdapter.getCases()) {
            if (event.itemId.equals(wisdomCase.id)) {
                wisdomCase.isCollected = event.collected;
                return;
            }
        }
    }
}
