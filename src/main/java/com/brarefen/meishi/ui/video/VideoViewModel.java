/*
 * Holds the video being played in an observable field, so ActivityVideoBinding.setViewModel can
 * follow its title.
 */
package com.brarefen.meishi.ui.video;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.brarefen.meishi.entity.VideoEntity;

public class VideoViewModel extends ViewModel {
	public final ObservableField<VideoEntity> videoData = new ObservableField<>();
}
