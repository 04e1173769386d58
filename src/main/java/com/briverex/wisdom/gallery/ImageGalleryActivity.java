/*
 * Shows a swipeable gallery of images whose URLs and starting index arrive in the launching intent
 * as "urls" and "position". onCreate fills both fields before attaching the adapter, which reads
 * the URL list on every getCount and getItem call and builds one photo fragment per URL.
 */
package com.briverex.wisdom.gallery;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.briverex.wisdom.R;

import java.util.ArrayList;

public class ImageGalleryActivity extends android.support.v7.app.AppCompatActivity {

    @InjectView(R.id.viewpager) ViewPager mViewpager;
    private ArrayList<String> imageUrls;
    private int position;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_image_gallery);
      // Injection must follow setContentView, since the pager is looked up in the inflated layout.
      ButterKnife.inject(this);

      imageUrls = getIntent().getStringArrayListExtra("urls");
      position = getIntent().getIntExtra("position", 0);

      PhotoPagerAdapter adapter = new PhotoPagerAdapter(getSupportFragmentManager());
      mViewpager.setAdapter(adapter);
      // Position defaults to 0, the first image, when the intent carries no such extra.
      mViewpager.setCurrentItem(position);

  }

    class PhotoPagerAdapter extends FragmentPagerAdapter {

        PhotoPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            String url = imageUrls.get(position);
            return PhotoViewFragment.newInstance(url);
        }

        @Override
        public int getCount() {
            return imageUrls.size();
        }
    }
}
