/*
 * Robolectric tests that drive the app through MainActivity. They cover tab taps and swipes, lists
 * per video type, video playback, collecting topics, and the Mine page's cache clearing and
 * screens. Helpers build MainActivity lazily, find tab fragments and pager pages, and scroll rows
 * into view before reading them. They also take each recorded start intent, check its target and
 * launch that activity by hand, because Robolectric records started activities instead of running
 * them.
 */
package com.brarefen.meishi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.common.baseUi.*;
import com.brarefen.meishi.ui.main.MainActivity;
import com.brarefen.meishi.ui.main.fragment.*;
import com.brarefen.meishi.ui.special.SpecialContentActivity;
import com.brarefen.meishi.ui.video.VideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/**
	 * JUnit creates a new AppTest for each test, so each test builds its own MainActivity.
	 */
	private ActivityController<MainActivity> main;

	@Test
	public void tabTapAndSwipeMoveThePageAndTheHighlight() {
		// Tab 3 is pager index 2.
		click(R.id.tv_tab3);
		assertEquals(2, main().binding.viewPager.getCurrentItem());
		assertTrue(main().findViewById(R.id.tv_tab3).isSelected() && !main().findViewById(R.id.tv_tab1).isSelected());
		// Moving the pager directly checks that a change not made by a tap also moves the
		// highlight.
		main().binding.viewPager.setCurrentItem(1);
		assertTrue(main().findViewById(R.id.tv_tab2).isSelected());
	}

	@Test
	public void classifyPageListsJustItsType() {
		// Page 1 is the second Classify type, and subtitles reads each row's text2, where
		// RecycleVideoAdapter puts the type.
		assertEquals(List.of("烘焙", "烘焙"), subtitles(list(tab(ClassifyFragment.class), 1)));
	}

	/** Home opens on Recommend; a video tap plays that video in VideoActivity, where a row tap plays another, still on a return. */
	@Test
	public void aVideoTapPlaysItBesideItsList() {
		HomeFragment home = tab(HomeFragment.class);
		// Home opens on index 1 of home_titles, the Recommend page.
		assertEquals(List.of("推荐", "推荐"), subtitles(list(home, home.binding.viewPager.getCurrentItem())));
		// Page 2 is the Video page with every video, and row 3 is its fourth entry.
		row(list(home, 2), 3).performClick();
		// started takes the intent that the tap recorded and checks its target. buildActivity then
		// launches it.
		ActivityController<VideoActivity> run = Robolectric.buildActivity(VideoActivity.class, started(VideoActivity.class)).setup();
		VideoActivity video = run.get();
		TextView title = video.findViewById(R.id.tv_title);
		assertEquals("红烧肉 https://example.com/4.mp4", title.getText() + " " + video.binding.videoJz.jzDataSource.getCurrentUrl());
		// The list extra carries all the videos of page 2, here six.
		assertEquals(6, video.binding.rvVideo.getAdapter().getItemCount());
		row(video.binding.rvVideo, 4).performClick();
		// The stop and restart cycle checks that the video picked from the list survives a return.
		run.pause().stop().restart().resume();
		assertEquals("戚风蛋糕 https://example.com/5.mp4", title.getText() + " " + video.binding.videoJz.jzDataSource.getCurrentUrl());
	}

	@Test
	public void aTopicTapOpensItAndItsCollectButtonTogglesItOnTheCollectPage() {
		HomeFragment home = tab(HomeFragment.class);
		// tab searches only MainActivity's own fragments, so this finds the Special tab rather
		// than the CollectFragment inside Home's pager.
		RecyclerView topics = tab(SpecialFragment.class).binding.rvZhuanti;
		row(topics, 0).performClick();
		// Takes and drops the first tap's intent, so the next started call sees the second one.
		started(SpecialContentActivity.class);
		row(topics, 2).performClick();
		SpecialContentActivity topic = Robolectric.buildActivity(SpecialContentActivity.class, started(SpecialContentActivity.class)).setup().get();
		// The list is ordered by id, so row 2 is the third topic.
		assertEquals("烘焙入门", topic.binding.tvTitle.getText().toString());
		topic.binding.btnCollect.performClick();
		// Restarting MainActivity runs CollectFragment.onStart, which reloads the collected
		// topics.
		main.pause().stop().restart().resume();
		// Home page 0 is the Collect page.
		assertEquals(List.of("称量要准，烤箱预热。"), subtitles(list(home, 0)));
		topic.binding.btnCollect.performClick();
		main.pause().stop().restart().resume();
		assertEquals(List.of(), subtitles(list(home, 0)));
	}

	@Test
	public void mineClearsTheCacheAndStartsEachScreen() throws Exception {
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "video.tmp");
		// 300 × 1024 = 307200 bytes, which is about 0.293 MiB and rounds to "0.3M" below.
		Files.write(file.toPath(), new byte[300 * 1024]);
		TextView size = main().findViewById(R.id.tv_cache_size);
		assertEquals("0.3M", size.getText().toString());
		// The qlhc row clears the cache, so both the label and the file must reset.
		click(R.id.layout_qlhc);
		assertEquals("0.0M", size.getText().toString());
		assertFalse(file.exists());
		click(R.id.layout_about);
		started(AboutActivity.class);
		click(R.id.layout_yszc);
		String policy = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, started(UserPrivacyOrAgreementActivity.class))
				.setup().get().binding.tvContent.getText().toString();
		// Both names come from the extras that the Mine page passes, so their presence shows the
		// formatting ran.
		assertTrue(policy.contains("示例公司") && policy.contains("万能汤匙管家"));
		click(R.id.layout_wtfk);
		FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, started(FeedbackActivity.class)).setup().get();
		// With no text, a toast appears and no activity starts.
		feedback.binding.btnSubmit.performClick();
		assertEquals(feedback.getString(R.string.feedback_empty), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(feedback).getNextStartedActivity());
		feedback.binding.etContent.setText("打不开");
		feedback.binding.btnSubmit.performClick();
		Intent chooser = shadowOf(feedback).getNextStartedActivity();
		// The chooser wraps the ACTION_SEND intent in EXTRA_INTENT.
		assertEquals("打不开", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
		assertTrue(feedback.isFinishing());
	}

	private MainActivity main() {
		if (main == null)
			main = Robolectric.buildActivity(MainActivity.class).setup();
		return main.get();
	}

	private void click(int id) {
		main().findViewById(id).performClick();
	}

	private <T extends Fragment> T tab(Class<T> type) {
		// Searches only the activity's own fragments, not nested ones.
		for (Fragment fragment : main().getSupportFragmentManager().getFragments())
			if (type.isInstance(fragment))
				return type.cast(fragment);
		// The error names the class that was not found.
		throw new AssertionError(type);
	}

	private static RecyclerView list(Fragment parent, int position) {
		// "f" followed by the position is the tag FragmentStateAdapter gives each page.
		// requireView throws if that page's view is not created yet.
		View view = parent.getChildFragmentManager().findFragmentByTag("f" + position).requireView();
		// Video pages are a bare RecyclerView, while topic pages hold it under rv_zhuanti.
		return view instanceof RecyclerView ? (RecyclerView) view : view.findViewById(R.id.rv_zhuanti);
	}

	private static View row(RecyclerView list, int position) {
		list.scrollToPosition(position);
		// Idling the main looper lets the scroll lay out the row. Without it, an off-screen
		// position would have no holder and this would return null.
		shadowOf(Looper.getMainLooper()).idle();
		return list.findViewHolderForAdapterPosition(position).itemView;
	}

	private static List<String> subtitles(RecyclerView list) {
		List<String> subtitles = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getItemCount(); i++)
			subtitles.add(((TextView) row(list, i).findViewById(android.R.id.text2)).getText().toString());
		return subtitles;
	}

	private static Intent started(Class<?> activity) {
		// Consumes the next recorded start. If nothing was started, the intent is null and the
		// next line throws.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(activity.getName(), intent.getComponent().getClassName());
		return intent;
	}
}
