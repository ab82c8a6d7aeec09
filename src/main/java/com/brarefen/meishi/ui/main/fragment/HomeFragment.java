/*
 * Shows three home pages (collected, recommended, video) in a ViewPager2 with a linked tab strip,
 * and opens on the middle page. initView sets up the pager, the tabs and a banner ad, and loads an
 * interstitial ad under this fragment's key. onDestroy detaches the tab mediator and destroys that
 * interstitial using the same "HomeFragment" name.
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
import com.brarefen.meishi.databinding.FragmentHomeBinding;
import com.brarefen.meishi.ui.home.CollectFragment;
import com.brarefen.meishi.ui.home.RecommendFragment;
import com.brarefen.meishi.ui.home.VideoFragment;
import com.brarefen.meishi.ui.main.MainViewModel;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, BasePresenter> {

    private Fragment[] fragments;
    private TabLayoutMediator tabLayoutMediator;

    public HomeFragment() {
        fragments = new Fragment[]{ CollectFragment.newInstance(),
                RecommendFragment.newInstance(),
                VideoFragment.newInstance() };
    }

    public static HomeFragment newInstance() {
        HomeFragment homeFragment = new HomeFragment();
        Bundle bundle = new Bundle();
        homeFragment.setArguments(bundle);
        return homeFragment;
    }

    @Override
    public void initView() {
        binding.vPlaceholder.getLayoutParams().height = (int) UIUtils.getStatusBarHeight(mContext);
        binding.viewPager.setAdapter(new ViewPager2Adapter(this, fragments));
        // Three pages with a limit of 3 keep every page in memory once it has loaded.
        binding.viewPager.setOffscreenPageLimit(3); //设置缓存的Fragment数量
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL); //设置横向滚动
        View view = binding.viewPager.getChildAt(0);
        if (view instanceof RecyclerView) {
            view.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        // The true argument lets the tabs rebuild if the adapter's data changes.
        tabLayoutMediator = new TabLayoutMediator(binding.tabHome, binding.viewPager, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Tab labels come from home_titles by position, so its order must match the
                // fragments array, where index 1 is the recommend page.
                tab.setText(MainViewModel.home_titles[position]);
            }
        });
        tabLayoutMediator.attach();//--attach 以后才显示TAB
        // Runs after attach so the tab strip picks up the change and highlights the second tab.
        // Pages start at index 0, so 1 is RecommendFragment.
        binding.viewPager.setCurrentItem(1);
        AdShowUtils.getInstance().loadBannerAd(getActivity(),"HomeFragment",binding.container);
        AdShowUtils.getInstance().loadInterstitialAD(getActivity(),AdShowUtils.getInstance().getInterstitialAdKey("HomeFragment"));
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        tabLayoutMediator.detach();
        // Passes the same "HomeFragment" name that initView used to look up the interstitial key.
        AdShowUtils.getInstance().destoryInterstitalAd("HomeFragment");
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }
}
