/*
 * Hosts the app's four main pages in a ViewPager and keeps the selected tab and the visible page
 * in step through the shared MainViewModel. Tab clicks set checkedIndex and move the pager. Swipes
 * reach onPageSelected, which also sets checkedIndex, so the layout bound to the view model
 * follows the current page either way. The view model is scoped to this activity, so a fragment
 * that asks ViewModelProvider for MainViewModel with this activity as owner gets the same
 * instance.
 */
package com.brarefen.meishi.ui.main;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.meishi.R;
import com.brarefen.meishi.adapter.ViewPagerAdapter;
import com.brarefen.meishi.databinding.ActivityMainBinding;
import com.brarefen.meishi.ui.main.fragment.ClassifyFragment;
import com.brarefen.meishi.ui.main.fragment.HomeFragment;
import com.brarefen.meishi.ui.main.fragment.MineFragment;
import com.brarefen.meishi.ui.main.fragment.SpecialFragment;

public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> implements ViewPager.OnPageChangeListener {

    private static final String TAG = MainActivity.class.getName();
    private MainViewModel mainViewModel;
    private ViewModelProvider viewModelProvider;
    /**
     * Array order fixes the page indices 0 to 3, and these must match the numeric tags on the four
     * tab views read in onClickCallback.
     */
    private Fragment[] fragments = new Fragment[]{ HomeFragment.newInstance(),
            ClassifyFragment.newInstance(),
            SpecialFragment.newInstance(),
            MineFragment.newInstance()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider(this);
        }
        mainViewModel = viewModelProvider.get(MainViewModel.class);

        binding.setMainViewModel(mainViewModel);
        binding.setContext(mContext);
        binding.viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments));
        // With four pages, a limit of 4 keeps every other page alive once it has been created, so
        // switching tabs does not rebuild it.
        binding.viewPager.setOffscreenPageLimit(4);
        binding.viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tv_tab1:
            case R.id.tv_tab2:
            case R.id.tv_tab3:
            case R.id.tv_tab4:
                // The tab's tag is parsed as its page index: a tag of "2" selects the third page.
                // A view with no tag, or with a non-numeric tag, throws here.
                int index = Integer.parseInt(v.getTag().toString());
                mainViewModel.checkedIndex.set(index);
                // Changing the page also fires onPageSelected, which writes the same index a
                // second time.
                binding.viewPager.setCurrentItem(index);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void networkstateChange(boolean connected) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        mainViewModel.checkedIndex.set(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
