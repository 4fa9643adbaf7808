/*
 * Pages a ViewPager through a list of SlideItem entries, one inflated page per item showing its
 * title and an image loaded with Glide. The list is a raw ArrayList and each element is cast to
 * SlideItem, so it must hold only that type. Each page view also serves as the ViewPager's key
 * object, which is what destroyItem and isViewFromObject rely on.
 */
package com.melbelia.photoframeditor.birthdayphotoframe.app;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.photoframeandeditor.girlfriendphotoeditor.R;
import com.melbelia.photoframeditor.birthdayphotoframe.model.SlideItem;

import java.util.ArrayList;

public final class FramePagerAdapter extends PagerAdapter {
	private LayoutInflater inflater;
	private ArrayList items;

	/**
	 * The context is kept for Glide loads in instantiateItem; it is assigned to the field declared
	 * just after this constructor.
	 */
	public FramePagerAdapter(Context context, ArrayList items) {
		inflater = LayoutInflater.from(context);
		this.items = items;
		this.context = context;
	}Context context ;

	@Override
	public Object instantiateItem(final View view, final int position) {
		final SlideItem item = (SlideItem) items.get(position);


		// Inflated without a parent; the page is attached to the ViewPager a few lines below.
		final View itemView = inflater.inflate(R.layout.fragment_main_view_pager_adapter, null);

		final ImageView imgView = (ImageView) itemView.findViewById(R.id.viewPagerItemImageView);
		final TextView txtView = (TextView) itemView.findViewById(R.id.viewPagerItemTitleTextView);
		txtView.setText(item.title);
		Glide.with(context)
		.load(item.imgId).into(imgView);


		((ViewPager) view).addView(itemView, 0);

		// The view itself is the key for this page, so destroyItem removes exactly this object.
		return itemView;
	}

	@Override
	public void destroyItem(View view, int position, Object object) {
		((ViewPager) view).removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Identity check, valid because instantiateItem returns the page view as its key.
		return view == object;
	}

	@Override
	public int getCount() {
		return items.size();
	}
}
