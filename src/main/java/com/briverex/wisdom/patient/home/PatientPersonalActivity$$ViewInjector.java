/*
 * Looks up the personal center's views in source, stores eleven of them in the activity's fields
 * and attaches click listeners to five. A missing id, or a widget of another type, makes injection
 * fail with the quoted field name in the message, so the layout and the field declarations must
 * agree. Each listener is built with this injector and the target and is set on the view just
 * stored. reset nulls all eleven fields, while the listeners stay on the views.
 */
package com.briverex.wisdom.patient.home;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.briverex.wisdom.R;
import com.briverex.wisdom.widget.CellItemLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class PatientPersonalActivity$$ViewInjector<T extends PatientPersonalActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_wave, "field 'mIvWave'");
    target.mIvWave = finder.castView(view, R.id.iv_wave, "field 'mIvWave'");
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar'");
    target.mIvAvatar = finder.castView(view, R.id.iv_avatar, "field 'mIvAvatar'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    // This one lookup serves both the field and its click handler, which is why the description
    // names both.
    view = finder.findRequiredView(source, R.id.tv_personal, "field 'mTvPersonal' and method 'onPersonalClick'");
    target.mTvPersonal = finder.castView(view, R.id.tv_personal, "field 'mTvPersonal'");
    view.setOnClickListener(
      new PersonalInfoClickListener(this, target)
    );
    // The id tv_setting is tied to a method named onSetPatternClick; the two share no word, so
    // trace taps by id, not by name.
    view = finder.findRequiredView(source, R.id.tv_setting, "field 'mTvSetting' and method 'onSetPatternClick'");
    target.mTvSetting = finder.castView(view, R.id.tv_setting, "field 'mTvSetting'");
    view.setOnClickListener(
      new SetPatternClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.layout_toolbar, "field 'mLayoutToolbar'");
    target.mLayoutToolbar = finder.castView(view, R.id.layout_toolbar, "field 'mLayoutToolbar'");
    // The field mSystemMessage comes from the id tv_system_message; field and id names differ
    // here, so keep them paired when renaming either one.
    view = finder.findRequiredView(source, R.id.tv_system_message, "field 'mSystemMessage' and method 'onSystemMessageClick'");
    target.mSystemMessage = finder.castView(view, R.id.tv_system_message, "field 'mSystemMessage'");
    view.setOnClickListener(
      new SystemMessageClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.tv_message, "field 'mTvMessage' and method 'onMessageClick'");
    target.mTvMessage = finder.castView(view, R.id.tv_message, "field 'mTvMessage'");
    view.setOnClickListener(
      new PersonalMessageClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.tv_patient_friends, "field 'mTvPatientFriends' and method 'onPatientFriendsClick'");
    target.mTvPatientFriends = finder.castView(view, R.id.tv_patient_friends, "field 'mTvPatientFriends'");
    view.setOnClickListener(
      new PatientFriendsClickListener(this, target)
    );
  }

  /**
   * Must null exactly the fields that inject assigns; the five listeners are left on their views.
   */
  @Override public void reset(T target) {
    target.mIvWave = null;
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvPersonal = null;
    target.mTvSetting = null;
    target.mToolbar = null;
    target.mTvTitle = null;
    target.mLayoutToolbar = null;
    target.mSystemMessage = null;
    target.mTvMessage = null;
    target.mTvPatientFriends = null;
  }
}
