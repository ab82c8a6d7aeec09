/*
 * Video list with a null type, which DbController reads as all videos.
 */
package com.brarefen.meishi.ui.home;

import com.brarefen.meishi.ui.classify.ClassifyTypeFragment;

public class VideoFragment extends ClassifyTypeFragment {

	public static VideoFragment newInstance() {
		return withType(new VideoFragment(), null);
	}
}
