/*
 * Feeds the slider entries of an AppInfoModel into a ViewPager, one SlideFragment per entry.
 * setAppInfoModel swaps the model and notifies, and getItemPosition then reports every existing
 * page as gone, so the pager destroys and rebuilds the fragments rather than showing pages from
 * the old model.
 */
package com.zalriren.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalriren.activity.home.SlideFragment;
import com.zalriren.models.AppInfoModel;

public class AutoScrollPagerAdapter extends FragmentStatePagerAdapter {

    private ViewPager viewPager;
    private AppInfoModel appInfoModel;

    public AutoScrollPagerAdapter(FragmentManager fm, ViewPager viewPager, AppInfoModel appInfoModel) {
        super(fm);
        this.viewPager = viewPager;
        this.appInfoModel = appInfoModel;
    }

    @Override
    public int getCount() {
        return appInfoModel.getSlider().size();
    }

    @Override
    public Fragment getItem(int position) {
        // Page numbers are 1-based: position 0 builds fragment number 1.
        return SlideFragment.newInstance(position + 1, appInfoModel.getSlider().get(position));
    }

    public void setAppInfoModel(AppInfoModel appInfoModel){
        this.appInfoModel = appInfoModel;
        notifyDataSetChanged();
    }

        @Override
        public int getItemPosition(Object object){
            // POSITION_NONE: pages are recreated on every data change
            return -2;
        }
}
