package com.briverex.wisdom.workbench;

import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.api.WisdomPicture;
import com.briverex.wisdom.image.ImageCallbacks;
import com.briverex.wisdom.image.ImageRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Once the images are saved, builds pictures from the saved paths, keeping each description, and
 * submits them as one case item.
 */
final class PictureUploadCallback implements ImageCallbacks.ResultListener {
  final List pictures;
  final String patientId;
  final String caseType;
  final ApiClient.ResultCallback callback;

  PictureUploadCallback(List pictures, String patientId, String caseType,
                        ApiClient.ResultCallback callback) {
    this.pictures = pictures;
    this.patientId = patientId;
    this.caseType = caseType;
    this.callback = callback;
  }

  @Override
  public void onLoaded(List<ImageRequest> requests) {
    final List<WisdomPicture> uploadedPictures = new ArrayList<>();
    // requests and pictures are paired by index. pictures needs at least as many entries, in the
    // same order, or descriptions mismatch or the lookup fails.
    for (int i = 0; i < requests.size(); i++) {
      WisdomPicture wp = new WisdomPicture();
      wp.url = requests.get(i).getSavedPath();
      wp.desc = ((WisdomPicture) pictures.get(i)).desc;
      uploadedPictures.add(wp);
    }
    // submit the case item with the uploaded picture urls
    ApiClient.getInstance()
        .addCaseItem("patients", patientId, "", caseType, uploadedPictures, callback);
  }
}
