/*
 * Binds the feedback layout. Its two fields are filled from the views with ids et_content and
 * btn_submit.
 */
package com.brarefen.common.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public class ActivityFeedbackBinding extends ViewDataBinding {
	public EditText etContent;
	public View btnSubmit;

	public ActivityFeedbackBinding(View root) {
		super(root);
	}
}
