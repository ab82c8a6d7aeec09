/*
 * Binds the topic detail layout. tvTitle, tvContent and btnCollect are filled from tv_title,
 * tv_content and btn_collect.
 */
package com.brarefen.meishi.databinding;

import android.view.View;
import android.widget.*;

import androidx.databinding.ViewDataBinding;

public class ActivitySpecialContentBinding extends ViewDataBinding {
	public TextView tvTitle;
	public TextView tvContent;
	public Button btnCollect;

	public ActivitySpecialContentBinding(View root) {
		super(root);
	}
}
