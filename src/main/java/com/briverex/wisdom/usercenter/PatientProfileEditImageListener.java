/*
 * Receives the outcome of ImageChooser for the profile editor. A chosen file is kept in avatarFile
 * and loaded with Picasso into the avatar ImageView as a preview. An error shows the same fixed
 * toast whatever the error type.
 */
package com.briverex.wisdom.usercenter;

import com.squareup.picasso.Picasso;
import com.briverex.wisdom.imagechooser.ImageChooser;
import com.briverex.wisdom.util.ToastUtils;

import java.io.File;

class PatientProfileEditImageListener implements ImageChooser.ImageChooserListener {
    final PatientProfileEditActivity activity;

    PatientProfileEditImageListener(PatientProfileEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageChosen(File image) {
        activity.avatarFile = image;
        // Loads from the stored field, so the preview shows the same file that avatarFile now
        // holds.
        Picasso.with(activity)
                .load(activity.avatarFile)
                .into(activity.mIvAvatar);
    }

    @Override
    public void onError(ImageChooser.ErrorType errorType) {
        ToastUtils.showToast(activity, "选取图片失败");
    }
}
