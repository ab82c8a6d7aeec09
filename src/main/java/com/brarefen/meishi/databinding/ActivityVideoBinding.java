/*
 * Binds the video screen's app bar, player, title, list and container. setViewModel shows the
 * current video's title in tvTitle right away and again whenever videoData changes.
 */
package com.brarefen.meishi.databinding;

import android.view.*;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.meishi.entity.VideoEntity;
import com.brarefen.meishi.ui.video.VideoViewModel;
import com.google.android.material.appbar.AppBarLayout;

import cn.jzvd.JzvdStd;

public class ActivityVideoBinding extends ViewDataBinding {
	public AppBarLayout appbarLayout;
	public JzvdStd videoJz;
	public TextView tvTitle;
	public RecyclerView rvVideo;
	public ViewGroup container;

	public ActivityVideoBinding(View root) {
		super(root);
	}

	public void setViewModel(VideoViewModel viewModel) {
		observe(viewModel.videoData, () -> {
			VideoEntity video = viewModel.videoData.get();
			// A null video clears the title instead of throwing.
			tvTitle.setText(video == null ? null : video.getTitle());
		});
	}
}
