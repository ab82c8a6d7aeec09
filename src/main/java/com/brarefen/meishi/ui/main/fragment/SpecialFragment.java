/*
 * Lists topic entries read from the local database in a vertical RecyclerView and opens
 * SpecialContentActivity for the entry that is tapped. initView sets the item spacing, attaches
 * RecycleZTEntityAdapter with this fragment as its click listener, and fills it from DbController.
 * A tap on position 0, 4, 8 and so on first requests a reward video ad, and the detail screen
 * opens once that ad closes or fails to load. Taps on other positions open it straight away. A
 * banner ad is also loaded into the container.
 */
package com.brarefen.meishi.ui.main.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.killua.ui.adapter.BaseRecyclerAdapter;
import com.killua.ui.utils.UIUtils;
import com.brarefen.basecore.ad.AdShowUtils;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.meishi.R;
import com.brarefen.meishi.adapter.RecycleZTEntityAdapter;
import com.brarefen.meishi.databinding.FragmentSpecialBinding;
import com.brarefen.meishi.entity.ZhuanTiEntity;
import com.brarefen.meishi.greendao.DbController;
import com.brarefen.meishi.ui.main.MainViewModel;
import com.brarefen.meishi.ui.special.SpecialContentActivity;

import java.util.List;

public class SpecialFragment extends BaseFragment<FragmentSpecialBinding, BasePresenter> implements BaseRecyclerAdapter.OnItemClickListener<ZhuanTiEntity> {
    private static final String TAG = SpecialFragment.class.getName();
    private ViewModelProvider viewModelProvider;
    private MainViewModel mainViewModel;
    private RecycleZTEntityAdapter recycleZTEntityAdapter;

    public static SpecialFragment newInstance() {
        return new SpecialFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_special;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtained in onCreate with the activity as scope, so it is the MainViewModel shared with
        // MainActivity.
        if (viewModelProvider == null)
            viewModelProvider = new ViewModelProvider(getActivity());
        mainViewModel = viewModelProvider.get(MainViewModel.class);
    }

    @Override
    public void initView() {
        // Reserves the status bar height at the top, truncated to whole pixels.
        binding.vStarHeight.getLayoutParams().height = (int) UIUtils.getStatusBarHeight(mContext);
        binding.rvZhuanti.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false));
        binding.rvZhuanti.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item gets 18dp on each side and 30dp below. Only the item at adapter
                // position 0 also gets 2dp on top.
                int top = UIUtils.dp2px(mContext,2);
                int bottom = UIUtils.dp2px(mContext,30);
                int left = UIUtils.dp2px(mContext,18);
                int right = UIUtils.dp2px(mContext,18);
                outRect.left = left;
                outRect.right = right;
                outRect.bottom = bottom;
                // A view that is being removed reports NO_POSITION (-1) here and keeps a top
                // offset of 0.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = top;
                }
            }
        });
        recycleZTEntityAdapter = new RecycleZTEntityAdapter(mContext);
        recycleZTEntityAdapter.setOnItemClickListener(this);
        binding.rvZhuanti.setAdapter(recycleZTEntityAdapter);

        // Queried when the view is set up, and the whole returned list is handed to the adapter.
        List<ZhuanTiEntity> zhuanTiEntitys = DbController.getInstance(mContext).getZhuanTiEntitys();
        recycleZTEntityAdapter.addAllAndClear(zhuanTiEntitys);

        AdShowUtils.getInstance().loadBannerAd(getActivity(),"SpecialFragment",binding.container);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void onItemClick(View view, int position, ZhuanTiEntity zhuanTiEntity) {
        // Worked cases: position 0 or 8 leaves a remainder of 0 and goes through the ad, while
        // position 5 leaves 1 and opens directly.
        if (position%4 == 0){
            AdShowUtils.getInstance().loadRewardVideoAd(getActivity(), new AdShowUtils.RewardAdInteractionListener() {
                @Override
                public void onAdLoadError() {
                    // A failed load still opens the detail, so the tap is not lost.
                    showDetailInfo(zhuanTiEntity);
                }

                @Override
                public void onAdShow() {
                }

                @Override
                public void onAdVideoBarClick() {

                }

                @Override
                public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

                }

                @Override
                public void onVideoComplete() {

                }

                @Override
                public void onAdClose() {
                    // Closing the ad is the other path to the detail, and the reward callbacks
                    // above do not gate it.
                    showDetailInfo(zhuanTiEntity);
                }

                @Override
                public void onSkippedVideo() {

                }
            });
        }else {
            showDetailInfo(zhuanTiEntity);
        }
    }

    private void showDetailInfo(ZhuanTiEntity zhuanTiEntity){
        Bundle bundle = new Bundle();
        // The receiving activity must read the entity from the "INTENT_ZHUANTI_KEY" extra, and
        // ZhuanTiEntity has to be Serializable for putSerializable.
        bundle.putSerializable("INTENT_ZHUANTI_KEY",zhuanTiEntity);
        skipAct(SpecialContentActivity.class,bundle);
    }
}
