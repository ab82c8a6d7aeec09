/*
 * Shows one topic, passed as a Serializable extra under "INTENT_ZHUANTI_KEY", and toggles whether
 * it is collected. Before display, the flag from the extra is replaced by the database's current
 * value. Each button tap flips the flag, writes it back and relabels the button.
 */
package com.brarefen.meishi.ui.special;

import android.os.Bundle;
import android.view.View;

import com.brarefen.common.base.*;
import com.brarefen.meishi.R;
import com.brarefen.meishi.databinding.ActivitySpecialContentBinding;
import com.brarefen.meishi.entity.ZhuanTiEntity;
import com.brarefen.meishi.greendao.DbController;

public class SpecialContentActivity extends BaseActivity<ActivitySpecialContentBinding, BasePresenter> {
	private ZhuanTiEntity zhuanTiEntity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setDataBindingLayout(R.layout.activity_special_content);
	}

	@Override
	public void initView() {
		zhuanTiEntity = (ZhuanTiEntity) getIntent().getSerializableExtra("INTENT_ZHUANTI_KEY");
		// The extra may carry an outdated flag, for example from a list loaded before a toggle
		// elsewhere. Reading the database keeps the label correct.
		zhuanTiEntity.setCollected(DbController.getInstance(this).isCollected(zhuanTiEntity.getId()));
		binding.tvTitle.setText(zhuanTiEntity.getTitle());
		binding.tvContent.setText(zhuanTiEntity.getContent());
		showCollected();
		binding.btnCollect.setOnClickListener(this);
	}

	@Override
	public void onClickCallback(View v) {
		// Flips before writing, because setCollected stores whatever flag the entity holds.
		zhuanTiEntity.setCollected(!zhuanTiEntity.isCollected());
		DbController.getInstance(this).setCollected(zhuanTiEntity);
		showCollected();
	}

	private void showCollected() {
		// Shows "collected" when the flag is set and "collect" otherwise.
		binding.btnCollect.setText(zhuanTiEntity.isCollected() ? R.string.collected : R.string.collect);
	}
}
