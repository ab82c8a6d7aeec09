/*
 * Serves a fixed array of fragments to the older ViewPager, through the given fragment manager.
 */
package com.brarefen.meishi.adapter;

import androidx.fragment.app.*;

public class ViewPagerAdapter extends FragmentPagerAdapter {
	private final Fragment[] fragments;

	public ViewPagerAdapter(FragmentManager fragmentManager, Fragment[] fragments) {
		super(fragmentManager);
		this.fragments = fragments;
	}

	@Override
	public Fragment getItem(int position) {
		// The position must lie in 0 to length − 1.
		return fragments[position];
	}

	@Override
	public int getCount() {
		return fragments.length;
	}
}
