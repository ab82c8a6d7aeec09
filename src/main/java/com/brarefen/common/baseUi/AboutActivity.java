/*
 * Shows the app name string, " v" and the version name string in the tvContent view of the shared
 * text layout.
 */
package com.brarefen.common.baseUi;

import android.os.Bundle;

import com.brarefen.common.R;
import com.brarefen.common.base.*;
import com.brarefen.common.databinding.ActivityTextBinding;

public class AboutActivity extends BaseActivity<ActivityTextBinding, BasePresenter> {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setDataBindingLayout(R.layout.activity_text);
	}

	@Override
	public void initView() {
		// For example, the name "X" and the version "1.0" give "X v1.0".
		binding.tvContent.setText(getString(R.string.app_name) + " v" + getString(R.string.version_name));
	}
}
