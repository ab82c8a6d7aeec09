/*
 * Binds the main layout's pager and its four tabs. setMainViewModel selects the tab whose tag
 * matches the checked index, and does so again on every index change. setContext makes the context
 * the click listener of all four tabs.
 */
package com.brarefen.meishi.databinding;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brarefen.meishi.ui.main.MainViewModel;

public class ActivityMainBinding extends ViewDataBinding {
	public ViewPager viewPager;
	public View tvTab1;
	public View tvTab2;
	public View tvTab3;
	public View tvTab4;

	public ActivityMainBinding(View root) {
		super(root);
	}

	public void setMainViewModel(MainViewModel mainViewModel) {
		observe(mainViewModel.checkedIndex, () -> {
			for (View tab : tabs()) {
				// Tags are compared as strings, so index 2 selects the tab tagged "2". A tab with
				// no tag is never selected.
				tab.setSelected(String.valueOf(mainViewModel.checkedIndex.get()).equals(tab.getTag()));
			}
		});
	}

	public void setContext(Context context) {
		for (View tab : tabs()) {
			// The context must implement View.OnClickListener, or this cast throws
			// ClassCastException.
			tab.setOnClickListener((View.OnClickListener) context);
		}
	}

	private View[] tabs() {
		return new View[]{tvTab1, tvTab2, tvTab3, tvTab4};
	}
}
