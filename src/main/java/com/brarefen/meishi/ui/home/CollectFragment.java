/*
 * Reuses the topic list page for collected topics only. It reloads them from the database on every
 * onStart, so a flag changed in SpecialContentActivity shows once this page starts again.
 */
package com.brarefen.meishi.ui.home;

import com.brarefen.meishi.adapter.RecycleZTEntityAdapter;
import com.brarefen.meishi.greendao.DbController;
import com.brarefen.meishi.ui.main.fragment.SpecialFragment;

/** SpecialFragment's list, holding the collected topics. */
public class CollectFragment extends SpecialFragment {

	public static CollectFragment newInstance() {
		return new CollectFragment();
	}

	@Override
	public void onStart() {
		// The cast requires the inherited list to use a RecycleZTEntityAdapter.
		super.onStart();
		((RecycleZTEntityAdapter) binding.rvZhuanti.getAdapter()).addAllAndClear(DbController.getInstance(mContext).getCollectedZhuanTiEntitys());
	}
}
