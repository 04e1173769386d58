/*
 * A screen that adds an item, made of text plus images, to an existing case whose object comes in
 * the launching intent. Choosing the add menu action shows a loading state and calls
 * uploadCaseItem. That static helper is shared with AddCaseActivity: it passes the image paths to
 * an ImageDownloader, whose result listener carries the case ID, text and final callback forward.
 */
package com.briverex.wisdom.workbench;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.briverex.wisdom.R;
import com.briverex.wisdom.base.BaseActivity;
import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.api.CaseItem;
import com.briverex.wisdom.http.api.WisdomCase;
import com.briverex.wisdom.http.api.WisdomPicture;
import com.briverex.wisdom.image.ImageDownloader;
import com.briverex.wisdom.util.CacheFileUtils;
import com.briverex.wisdom.widget.ImageGridCard;

import java.util.ArrayList;
import java.util.List;

public class AddCaseItemActivity extends BaseActivity {
    @InjectView(R.id.ed_content)
    EditText mEdContent;
    @InjectView(R.id.image_card)
    ImageGridCard mImageCard;
    @InjectView(R.id.toolbar)
    android.support.v7.widget.Toolbar mToolbar;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * This is set only in onCreate, from the "wisdom_case" extra.
     */
    private WisdomCase wisdomCase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_case_item);
        ButterKnife.inject(this);
        setSupportActionBar(mToolbar);
        // The extra must be present, because submitCaseItem reads wisdomCase.id without a null
        // check.
        wisdomCase = getIntent().getParcelableExtra("wisdom_case");
        mImageCard.setForDisplay(false);
        // The image card is put in editing mode so pictures can be chosen; their results arrive
        // through onActivityResult.
        mImageCard.showImageChooser(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded to the image card, which keeps the chosen images.
        mImageCard.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_case_item, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        if (item.getItemId() == R.id.action_add){
            submitCaseItem();
            result = true;
        }else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    /**
     * This is static so that another activity can upload an item without opening this screen. The
     * title argument is unused here; only images, caseId, content and callback reach the listener.
     */
    public static void uploadCaseItem(Context context, String caseId, String title, String content,
                                      List<WisdomPicture> images, ApiClient.ResultCallback<CaseItem> callback) {
        ImageDownloader downloader = new ImageDownloader();
        // The listener is set before downloadAll starts, so it is in place for whatever result the
        // downloader reports.
        downloader.setResultListener(new PictureUploadCallback(images, caseId, content, callback));
        List<String> urls = new ArrayList<>();
        for (WisdomPicture picture : images) {
            Uri uri = Uri.parse(picture.url);
            urls.add(uri.getPath());
        }
        // The paths are handed over in the same order as the images list, with the app's temporary
        // image directory as the target.
        downloader.downloadAll(urls,
                1000, 1000, false,
                CacheFileUtils.getTempImageDir(context).getPath());
    }

    private void submitCaseItem() {
        // The loading indicator is shown before the upload starts, and the item is sent with an
        // empty title.
        showLoading(false);
        uploadCaseItem(this, wisdomCase.id, "", mEdContent.getText().toString(), mImageCard.getImages(), new CaseItemSubmitCallback(this));
    }

}
