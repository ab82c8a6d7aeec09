/*
 * Binds the home page: a placeholder, the tab_home tab strip, a ViewPager2 and a container. It
 * holds only views and observes no model.
 */
package com.brarefen.meishi.databinding;

import android.view.*;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public class FragmentHomeBinding extends ViewDataBinding {
	public View vPlaceholder;
	public TabLayout tabHome;
	public ViewPager2 viewPager;
	public ViewGroup container;

	public FragmentHomeBinding(View root) {
		super(root);
	}
}
