/*
 * Binds the shared text layout. tvContent is filled from the view with id tv_content.
 */
package com.brarefen.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ActivityTextBinding extends ViewDataBinding {
	public TextView tvContent;

	public ActivityTextBinding(View root) {
		super(root);
	}
}
