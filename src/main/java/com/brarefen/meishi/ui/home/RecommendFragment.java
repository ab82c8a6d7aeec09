/*
 * Video list fixed to the type "推荐" through the shared withType factory.
 */
package com.brarefen.meishi.ui.home;

import com.brarefen.meishi.ui.classify.ClassifyTypeFragment;

public class RecommendFragment extends ClassifyTypeFragment {

	public static RecommendFragment newInstance() {
		return withType(new RecommendFragment(), "推荐");
	}
}
