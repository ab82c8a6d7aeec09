/*
 * Lists topic entries in the card layout, with the title in text1 and the content in text2.
 * bindData finds these two platform ids in the card layout.
 */
package com.brarefen.meishi.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brarefen.meishi.R;
import com.brarefen.meishi.entity.ZhuanTiEntity;
import com.killua.ui.adapter.BaseRecyclerAdapter;

public class RecycleZTEntityAdapter extends BaseRecyclerAdapter<ZhuanTiEntity> {

	public RecycleZTEntityAdapter(Context context) {
		super(context);
	}

	@Override
	protected int getLayoutId(int viewType) {
		// Ignores viewType, so every row uses the card.
		return R.layout.item_card;
	}

	@Override
	protected void bindData(View itemView, ZhuanTiEntity item) {
		((TextView) itemView.findViewById(android.R.id.text1)).setText(item.getTitle());
		((TextView) itemView.findViewById(android.R.id.text2)).setText(item.getContent());
	}
}
