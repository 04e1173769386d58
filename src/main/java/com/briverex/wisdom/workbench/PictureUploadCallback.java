/*
 * Runs once the picture uploads finish: it pairs each saved path with the description of the
 * matching local picture and submits a case item with that list.
 */
package com.briverex.wisdom.workbench;

import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.api.WisdomPicture;
import com.briverex.wisdom.image.ImageCallbacks;
import com.briverex.wisdom.image.ImageRequest;

import java.util.ArrayList;
import java.util.List;

final class PictureUploadCallback implements ImageCallbacks.ResultListener {
  /**
   * The list is raw, and each element is cast to WisdomPicture when read, so it must hold only
   * WisdomPicture objects in upload order.
   */
  final List pictures;
  final String caseId;
  final String content;
  final ApiClient.ResultCallback callback;

  PictureUploadCallback(List pictures, String caseId, String content,
                        ApiClient.ResultCallback callback) {
    this.pictures = pictures;
    this.caseId = caseId;
    this.content = content;
    this.callback = callback;
  }

  @Override
  public void onLoaded(List<ImageRequest> requests) {
    final List<WisdomPicture> uploadedPictures = new ArrayList<>();
    // Requests and pictures are matched by index, so pictures must hold at least as many entries
    // as requests, in the same order; request 2's saved path is paired with the description of
    // picture 2.
    for (int i = 0; i < requests.size(); i++) {
      WisdomPicture picture = new WisdomPicture();
      // The saved path returned by the upload replaces the local path as the picture url.
      picture.url = requests.get(i).getSavedPath();
      picture.desc = ((WisdomPicture) pictures.get(i)).desc;
      uploadedPictures.add(picture);
    }
    // submit the case item with the uploaded picture urls
    ApiClient.getInstance()
        .addCaseItem("patients", caseId, "", content, uploadedPictures, callback);
  }
}
