/*
 * Shows the user page: a cache-size readout, rows for about, feedback, cache clearing and the
 * privacy policy, and a banner ad. It binds the activity-scoped MainViewModel to the layout and
 * registers itself as the layout's click listener, and clicked rows are routed by view id in
 * onClickCallback. The cache size is recomputed in onStart and again right after clearing, and
 * written into totalCacheSize so the bound text updates.
 */
package com.brarefen.meishi.ui.main.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.killua.ui.utils.CacheDataManager;
import com.brarefen.basecore.ad.AdShowUtils;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.meishi.R;
import com.brarefen.meishi.databinding.FragmentMineBinding;
import com.brarefen.meishi.ui.main.MainViewModel;

public class MineFragment extends BaseFragment<FragmentMineBinding, BasePresenter> {

    private ViewModelProvider viewModelProvider;
    private MainViewModel mainViewModel;

    public static MineFragment newInstance() {
        MineFragment mineFragment = new MineFragment();
        Bundle bundle = new Bundle();
        mineFragment.setArguments(bundle);
        return mineFragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView() {
        if (viewModelProvider == null)
            viewModelProvider = new ViewModelProvider(getActivity());
        mainViewModel = viewModelProvider.get(MainViewModel.class);

        binding.setViewModel(mainViewModel);
        binding.setOnClickListener(this);
        AdShowUtils.getInstance().loadBannerAd(getActivity(),"MineFragment",binding.container);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshes the size each time the page starts, such as after returning from another
        // screen. It reads mainViewModel, so initView must have run first.
        initCacheSize();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.layout_about:
                skipAct(AboutActivity.class);
                break;

            case R.id.layout_qlhc:
                CacheDataManager.clearAllCache(getContext());
                initCacheSize();
                break;

            case R.id.layout_wtfk:
                skipAct(FeedbackActivity.class);
                break;

            case R.id.layout_yszc:
                Bundle bundle = new Bundle();
                // The privacy screen reads the document type from the enum constant's name string,
                // along with the display names passed below.
                bundle.putString("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                bundle.putString("replayCompanyName", "示例公司");
                bundle.putString("replayAppName", "万能汤匙管家");
                skipAct(UserPrivacyOrAgreementActivity.class, bundle);
                break;
        }
    }

    private void initCacheSize() {
        try {
            mainViewModel.totalCacheSize.set(CacheDataManager.getTotalCacheSize(getContext()));
        }catch (Exception e){
            // If measuring the cache throws, the readout falls back to "0.0M" instead of keeping
            // an old value.
            mainViewModel.totalCacheSize.set("0.0M");
            e.printStackTrace();
        }
    }
}
