/*
 * Shows a policy text chosen by the "type" extra. The text is formatted with the
 * "replayCompanyName" and "replayAppName" extras.
 */
package com.brarefen.common.baseUi;

import android.os.Bundle;

import com.brarefen.common.R;
import com.brarefen.common.base.*;
import com.brarefen.common.databinding.ActivityTextBinding;

public class UserPrivacyOrAgreementActivity extends BaseActivity<ActivityTextBinding, BasePresenter> {

	/**
	 * Each constant holds a string resource id. The "type" extra must equal a constant's name
	 * exactly, for example "privacy".
	 */
	public enum PRIVACY {
		privacy(R.string.privacy_policy);

		final int text;

		PRIVACY(int text) {
			this.text = text;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setDataBindingLayout(R.layout.activity_text);
	}

	@Override
	public void initView() {
		Bundle extras = getIntent().getExtras();
		// An unknown name makes valueOf throw IllegalArgumentException. A missing "type" extra
		// makes it throw NullPointerException.
		PRIVACY type = PRIVACY.valueOf(extras.getString("type"));
		// The company name fills the resource's first format placeholder and the app name fills
		// the second.
		binding.tvContent.setText(getString(type.text, extras.getString("replayCompanyName"), extras.getString("replayAppName")));
	}
}
