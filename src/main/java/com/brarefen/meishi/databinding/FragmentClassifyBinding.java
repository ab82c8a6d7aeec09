/*
 * Binds the classify page: a placeholder view, a tab strip, a ViewPager2 and a container. Each
 * field is filled from the view whose id is its name in snake case, for example tab_classify.
 */
package com.brarefen.meishi.databinding;

import android.view.*;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public class FragmentClassifyBinding extends ViewDataBinding {
	public View vPlaceholder;
	public TabLayout tabClassify;
	public ViewPager2 viewPager;
	public ViewGroup container;

	public FragmentClassifyBinding(View root) {
		super(root);
	}
}
