package com.brarefen.meishi.ui.main;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public class MainViewModel extends ViewModel {
	public static String[] home_titles = {"收藏", "推荐", "视频"};
	/** The two video types of assets/data.json that the Classify tab lists. */
	public static String[] classify_titles = {"家常菜", "烘焙"};

	public final ObservableField<Integer> checkedIndex = new ObservableField<>(0);
	public final ObservableField<String> totalCacheSize = new ObservableField<>();
}
