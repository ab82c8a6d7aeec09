/*
 * Shows two category pages in a ViewPager2 under a tab strip, with a banner ad below. The
 * constructor builds both ClassifyTypeFragment pages from the first two classify_titles. initView
 * sets the adapter, then links the tabs through a TabLayoutMediator that labels each tab from the
 * same title array, then starts the ad. onDestroy detaches the mediator that initView created.
 */
package com.brarefen.meishi.ui.main.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.killua.ui.utils.UIUtils;
import com.brarefen.basecore.ad.AdShowUtils;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.meishi.R;
import com.brarefen.meishi.adapter.ViewPager2Adapter;
import com.brarefen.meishi.databinding.FragmentClassifyBinding;
import com.brarefen.meishi.ui.classify.ClassifyTypeFragment;
import com.brarefen.meishi.ui.main.MainViewModel;

public class ClassifyFragment extends BaseFragment<FragmentClassifyBinding, BasePresenter> {

    private Fragment[] fragments;
    private TabLayoutMediator tabLayoutMediator;

    public ClassifyFragment() {
        // Pages are built per fragment instance, so a recreated ClassifyFragment gets fresh
        // children. classify_titles needs at least two entries.
        fragments = new Fragment[]{ ClassifyTypeFragment.newInstance(MainViewModel.classify_titles[0]),
                ClassifyTypeFragment.newInstance(MainViewModel.classify_titles[1])
        };
    }

    public static ClassifyFragment newInstance() {
        ClassifyFragment classifyFragment = new ClassifyFragment();
        Bundle bundle = new Bundle();
        classifyFragment.setArguments(bundle);
        return classifyFragment;
    }

    @Override
    public void initView() {
        // Sets the placeholder to the status bar height so the tabs sit below the bar. The float
        // height is truncated to whole pixels.
        binding.vPlaceholder.getLayoutParams().height = (int) UIUtils.getStatusBarHeight(mContext);
        binding.viewPager.setAdapter(new ViewPager2Adapter(this, fragments));
        binding.viewPager.setOffscreenPageLimit(2); //设置缓存的Fragment数量
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL); //设置横向滚动
        // ViewPager2's first child is its internal RecyclerView, and turning off over-scroll
        // removes the edge glow when swiping past either end. The instanceof check skips this if
        // that child is anything else.
        View view = binding.viewPager.getChildAt(0);
        if (view instanceof RecyclerView) {
            view.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        tabLayoutMediator = new TabLayoutMediator(binding.tabClassify, binding.viewPager, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(MainViewModel.classify_titles[position]);
            }
        });
        tabLayoutMediator.attach();
        AdShowUtils.getInstance().loadBannerAd(getActivity(),"ClassifyFragment",binding.container);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_classify;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Relies on initView having assigned the mediator before the fragment is destroyed.
        tabLayoutMediator.detach();
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }
}
