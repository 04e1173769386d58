/*
 * Binds the views of BasePatientServiceActivity by ButterKnife id and wires the clicks of its
 * date, case and submit rows. inject looks up each required view in source and casts it into the
 * matching field. For the three clickable rows it also sets a listener built from this injector
 * and the target. reset sets every bound field back to null so the activity stops holding the
 * views.
 */
package com.briverex.wisdom.patient.doctor;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.briverex.wisdom.R;

public class BasePatientServiceActivity$$ViewInjector<T extends com.briverex.wisdom.patient.doctor.BasePatientServiceActivity>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description when the id is absent from source, so
        // every view listed here must exist in the layout.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.layout_toolbar, "field 'mLayoutToolbar'");
        target.mLayoutToolbar = finder.castView(view, R.id.layout_toolbar, "field 'mLayoutToolbar'");
        // One lookup serves both the field and the click listener, as its description says.
        view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onDateClick'");
        target.mTvDate = finder.castView(view, R.id.tv_date, "field 'mTvDate'");
        view.setOnClickListener(new DateClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_case, "field 'mTvCase' and method 'onCaseClick'");
        target.mTvCase = finder.castView(view, R.id.tv_case, "field 'mTvCase'");
        view.setOnClickListener(new CaseClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onSubmitClick'");
        target.mTvSubmit = finder.castView(view, R.id.tv_submit, "field 'mTvSubmit'");
        view.setOnClickListener(new SubmitClickListener(this, target));
    }

    @Override
    public void reset(T target) {
        // Only the fields are cleared; the click listeners set in inject remain on the views.
        target.mToolbar = null;
        target.mTvTitle = null;
        target.mLayoutToolbar = null;
        target.mTvDate = null;
        target.mTvCase = null;
        target.mTvSubmit = null;
    }
}
