/*
 * Takes a feedback text, hands it to a system share chooser as plain text, and then closes. An
 * empty entry, or one that is only whitespace, shows a toast and leaves the screen open.
 */
package com.brarefen.common.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.brarefen.common.R;
import com.brarefen.common.base.*;
import com.brarefen.common.databinding.ActivityFeedbackBinding;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding, BasePresenter> {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setDataBindingLayout(R.layout.activity_feedback);
	}

	@Override
	public void initView() {
		// Only the submit button is registered, so every onClickCallback comes from it.
		binding.btnSubmit.setOnClickListener(this);
	}

	@Override
	public void onClickCallback(View v) {
		// Trimming makes an input such as "   " count as empty.
		String text = binding.etContent.getText().toString().trim();
		if (text.isEmpty()) {
			Toast.makeText(this, R.string.feedback_empty, Toast.LENGTH_SHORT).show();
			return;
		}
		Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
		startActivity(Intent.createChooser(send, null));
		// finish runs right after the chooser starts, so going back skips this screen.
		finish();
	}
}
