/*
 * Shows three tutorial pages in a ViewPager, creating each page fragment when the pager asks for
 * it.
 */
package com.fenvevo.blackstories.ui.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvevo.blackstories.R;
import com.fenvevo.blackstories.ui.fragments.TutorialFragmentOne;
import com.fenvevo.blackstories.ui.fragments.TutorialFragmentThree;
import com.fenvevo.blackstories.ui.fragments.TutorialFragmentTwo;

/**
 * Pages through the three tutorial pages.
 */
public class TutorialActivity extends BaseActivity {

    @BindView(R.id.tutorial_view_pager)
    ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        ButterKnife.bind(this);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen is resumed; the
        // neighbours the pager keeps stay at the started state.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new TutorialFragmentOne();
                    case 1:
                        return new TutorialFragmentTwo();
                    // Any position from 2 on gives the third page; the count of 3 keeps the pager
                    // at positions 0, 1 and 2.
                    default:
                        return new TutorialFragmentThree();
                }
            }

            @Override
            public int getCount() {
                return 3;
            }
        });
    }
}
