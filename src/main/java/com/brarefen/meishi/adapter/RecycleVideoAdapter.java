/*
 * Lists video entries, with each title in text1 and each type in text2. All rows share one view
 * type, set through setVIEW_TYPE. The layout is chosen from that value, so the layout must contain
 * both platform text ids.
 */
package com.brarefen.meishi.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brarefen.meishi.R;
import com.brarefen.meishi.entity.VideoEntity;
import com.killua.ui.adapter.BaseRecyclerAdapter;

/** View type 1 (default) is a card, 2 a plain row. */
public class RecycleVideoAdapter extends BaseRecyclerAdapter<VideoEntity> {
	/**
	 * Applies to every position, so one call switches the whole list's layout.
	 */
	private int VIEW_TYPE = 1;

	public RecycleVideoAdapter(Context context) {
		super(context);
	}

	public void setVIEW_TYPE(int VIEW_TYPE) {
		this.VIEW_TYPE = VIEW_TYPE;
	}

	@Override
	public int getItemViewType(int position) {
		return VIEW_TYPE;
	}

	@Override
	protected int getLayoutId(int viewType) {
		// Any value other than 2 gives the card layout, not only 1. For example, 3 or 0 also give
		// a card.
		return viewType == 2 ? android.R.layout.simple_list_item_2 : R.layout.item_card;
	}

	@Override
	protected void bindData(View itemView, VideoEntity item) {
		((TextView) itemView.findViewById(android.R.id.text1)).setText(item.getTitle());
		((TextView) itemView.findViewById(android.R.id.text2)).setText(item.getType());
	}
}
