package com.briverex.wisdom.widget;

import android.app.Activity;
import android.net.Uri;

import com.briverex.wisdom.http.api.WisdomPicture;
import com.briverex.wisdom.imagechooser.ImageChooser;
import com.briverex.wisdom.util.ToastUtils;

import java.io.File;

class ImageChooserCallback implements ImageChooser.ImageChooserListener{

    final ImageGridCard card;
    final Activity activity;

    ImageChooserCallback(ImageGridCard card, Activity activity) {
        this.card = card;
        this.activity = activity;
    }

    @Override
    public void onImageChosen(File imageFile) {
        // A chosen file becomes a file URI with the default description; addImage decides
        // placement against maxCount.
        WisdomPicture picture = new WisdomPicture();
        picture.url = Uri.fromFile(imageFile).toString();
        picture.desc = "未分类";
        card.addImage(picture);
    }

    @Override
    public void onError(ImageChooser.ErrorType errorType) {
        // Failures only show a toast, and the grid stays unchanged.
        ToastUtils.showToast(activity, "选取图片失败");
    }
}
