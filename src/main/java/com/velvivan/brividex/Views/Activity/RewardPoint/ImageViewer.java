/*
 * Shows a swipeable gallery of images from the launching intent. It opens at a chosen page and
 * keeps an "n of total" label in step with the page the user selects. onCreate binds the indicator
 * through ButterKnife and reads the "IMAGE" list and the "POSITION" string. It hands the list to a
 * PhotoPagerAdapter, then sets the start page and label. The close button goes through
 * onBackPressed.
 */
package com.velvivan.brividex.Views.Activity.RewardPoint;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.ImageCustomViewPager;

import androidx.appcompat.app.AppCompatActivity;

import rewards.adapters.PhotoPagerAdapter;

import java.util.List;

public class ImageViewer extends AppCompatActivity {

	@BindView (R.id.tv_indicator)
	public TextView tvIndicator;

	public Toolbar toolbar;
	public List<String> images;
	/**
	 * Kept as text and parsed with Integer.parseInt, so a missing or non-numeric "POSITION" extra
	 * throws NumberFormatException inside onCreate.
	 */
	public String position;
	public PhotoPagerAdapter adapter;

	public ImageViewer() {
		new Handler();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_viewer);
		// Must follow setContentView so that tv_indicator exists when the generated binding looks
		// it up and assigns tvIndicator.
		ButterKnife.bind(this, getWindow().getDecorView());
		toolbar = ((Toolbar) findViewById(R.id.toolbar));
		setSupportActionBar(toolbar);

		ImageCustomViewPager pager = (ImageCustomViewPager) findViewById(R.id.view_pager);
		Intent intent = getIntent();
		images = intent.getStringArrayListExtra("IMAGE");
		position = intent.getStringExtra("POSITION");
		adapter = new PhotoPagerAdapter(this, images);
		pager.setAdapter(adapter);

		((ImageView) findViewById(R.id.closeBtn)).setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				onBackPressed();
			}
		});

		pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int state) {

			}

			@Override
			public void onPageSelected(int currentPage) {
				// Pages are zero-based, so selecting index 2 of 5 images shows "3 of 5".
				tvIndicator.setText((currentPage + 1) + " of " + images.size());
			}

			@Override
			public void onPageScrolled(int page, float pageOffset, int pageOffsetPixels) {

			}
		});

		pager.setCurrentItem(Integer.parseInt(position));
		// Sets the label directly for the start page; for example, POSITION "0" with 4 images
		// gives "1 of 4".
		tvIndicator.setText((Integer.parseInt(position) + 1) + " of " + images.size());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		}
		return super.onOptionsItemSelected(item);
	}
}
