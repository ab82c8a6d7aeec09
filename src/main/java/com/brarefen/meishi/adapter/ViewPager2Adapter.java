/*
 * Serves a fixed array of fragments to a ViewPager2. The page count is the array length.
 */
package com.brarefen.meishi.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class ViewPager2Adapter extends FragmentStateAdapter {
	private final Fragment[] fragments;

	public ViewPager2Adapter(Fragment fragment, Fragment[] fragments) {
		super(fragment);
		this.fragments = fragments;
	}

	@Override
	public Fragment createFragment(int position) {
		// Returns the stored instance itself, so a position always maps to the same fragment
		// object. A position outside the array throws.
		return fragments[position];
	}

	@Override
	public int getItemCount() {
		return fragments.length;
	}
}
