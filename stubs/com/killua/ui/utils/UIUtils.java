// Stand-in for the killua UI library, which no registry here serves: the two measures the screens use.
package com.killua.ui.utils;

import android.content.Context;
import android.content.res.Resources;

public class UIUtils {

	public static int getStatusBarHeight(Context context) {
		Resources resources = context.getResources();
		int id = resources.getIdentifier("status_bar_height", "dimen", "android");
		return id > 0 ? resources.getDimensionPixelSize(id) : 0;
	}

	public static int dp2px(Context context, int dp) {
		return Math.round(dp * context.getResources().getDisplayMetrics().density);
	}
}
