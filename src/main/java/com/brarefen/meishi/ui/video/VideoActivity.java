/*
 * Plays one video in a Jzvd player above a vertical list of more videos, both taken from the
 * launching intent. initView creates the view model, the list adapter and the ads. onStart reads
 * the intent extras into them and starts playback, so it relies on initView having run first.
 * Tapping a list item swaps the playing video and reopens the app bar. The other lifecycle
 * callbacks hand pause, resume, back and release on to the player's static methods.
 */
package com.brarefen.meishi.ui.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.google.android.material.appbar.AppBarLayout;
import com.killua.ui.adapter.BaseRecyclerAdapter;
import com.brarefen.basecore.ad.AdShowUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.meishi.R;
import com.brarefen.meishi.adapter.RecycleVideoAdapter;
import com.brarefen.meishi.databinding.ActivityVideoBinding;
import com.brarefen.meishi.entity.VideoEntity;

public class VideoActivity extends BaseActivity<ActivityVideoBinding, BasePresenter> implements BaseRecyclerAdapter.OnItemClickListener<VideoEntity> {

    private ViewModelProvider viewModelProvider;
    private VideoViewModel videoViewModel;
    public static final String INTENTTYPE_VIDEO = "INTENTTYPE_VIDEO";
    public static final String INTENTTYPE_VIDEOLIST = "INTENTTYPE_VIDEOLIST";
    private RecycleVideoAdapter recycleVideoAdapter;
    /**
     * Holds the last intent whose extras were loaded. It is compared by reference, so restarting
     * with the same intent keeps the current video, while an intent stored by onNewIntent loads
     * again.
     */
    private Intent shownIntent;

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video);
    }

    @Override
    public void initView() {
        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider(this);
        }
        videoViewModel = viewModelProvider.get(VideoViewModel.class);
        binding.setViewModel(videoViewModel);
        binding.rvVideo.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recycleVideoAdapter = new RecycleVideoAdapter(mContext);
        recycleVideoAdapter.setVIEW_TYPE(2);
        recycleVideoAdapter.setOnItemClickListener(this);
        binding.rvVideo.setAdapter(recycleVideoAdapter);

        // Both ads are keyed by "VideoActivity", the same key onDestroy uses to destroy the
        // interstitial.
        AdShowUtils.getInstance().loadBannerAd(this, "VideoActivity", binding.container);
        AdShowUtils.getInstance().loadInterstitialAD(this, AdShowUtils.getInstance().getInterstitialAdKey("VideoActivity"));
    }

    @Override
    public void onItemClick(View v, int position, VideoEntity videoEntity) {
        // Setting the bound field updates the views bound to the clicked entity, then the player
        // restarts with its URL and title.
        videoViewModel.videoData.set(videoEntity);
        binding.videoJz.setUp(videoEntity.getXhz_video_url(), videoEntity.getTitle());
        binding.videoJz.startVideo();
        // Expand the app bar again so the player is visible
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) (binding.appbarLayout.getLayoutParams())).getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
            // Offset 0 is the fully expanded position, so any other value is reset to bring the
            // player back into view.
            if (topAndBottomOffset != 0) {
                appBarLayoutBehavior.setTopAndBottomOffset(0);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets a later onStart's reference check see a different
        // object and reload; without it getIntent keeps returning the old one.
        setIntent(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loads only an intent not shown yet; coming back to the screen keeps the clicked video.
        Intent intent = getIntent();
        if (intent == shownIntent) {
            return;
        }
        shownIntent = intent;
        // The intent must carry a VideoEntity under INTENTTYPE_VIDEO, because its URL and title
        // are read without a null check.
        VideoEntity videoEntity = (VideoEntity) intent.getSerializableExtra(INTENTTYPE_VIDEO);
        // The list extra replaces whatever the adapter held before.
        recycleVideoAdapter.addAllAndClear(intent.getParcelableArrayListExtra(INTENTTYPE_VIDEOLIST));
        videoViewModel.videoData.set(videoEntity);
        binding.videoJz.setUp(videoEntity.getXhz_video_url(), videoEntity.getTitle());
        binding.videoJz.startVideo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback paused in onPause continues here.
        JzvdStd.goOnPlayOnResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        JzvdStd.goOnPlayOnPause();
    }

    @Override
    public void onBackPressed() {
        // When the player handles the back press itself, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player and the interstitial loaded under this screen's key.
        Jzvd.releaseAllVideos();
        AdShowUtils.getInstance().destoryInterstitalAd("VideoActivity");
    }
}
