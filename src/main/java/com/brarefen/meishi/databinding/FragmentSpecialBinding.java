/*
 * Binds the topic list page: the vStarHeight spacer, the rv_zhuanti list and a container.
 */
package com.brarefen.meishi.databinding;

import android.view.*;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentSpecialBinding extends ViewDataBinding {
	public View vStarHeight;
	public RecyclerView rvZhuanti;
	public ViewGroup container;

	public FragmentSpecialBinding(View root) {
		super(root);
	}
}
