/*
 * Binds the profile page's four rows and its cache-size label. setViewModel copies totalCacheSize
 * into tvCacheSize now and on every change. setOnClickListener gives all four rows one listener,
 * which must tell them apart by view.
 */
package com.brarefen.meishi.databinding;

import android.view.*;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brarefen.meishi.ui.main.MainViewModel;

public class FragmentMineBinding extends ViewDataBinding {
	public ViewGroup container;
	public View layoutAbout;
	public View layoutQlhc;
	public View layoutWtfk;
	public View layoutYszc;
	public TextView tvCacheSize;

	public FragmentMineBinding(View root) {
		super(root);
	}

	public void setViewModel(MainViewModel viewModel) {
		// A null size shows as empty text.
		observe(viewModel.totalCacheSize, () -> tvCacheSize.setText(viewModel.totalCacheSize.get()));
	}

	public void setOnClickListener(View.OnClickListener listener) {
		for (View row : new View[]{layoutAbout, layoutQlhc, layoutWtfk, layoutYszc}) {
			row.setOnClickListener(listener);
		}
	}
}
