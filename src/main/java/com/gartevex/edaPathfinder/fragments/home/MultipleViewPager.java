/*
 * Shows two swipeable pages for one school unit, a survey list and a score list, each built for
 * that unit. The pages are held by this fragment's child fragment manager, so they are saved and
 * removed along with it.
 */
package com.gartevex.edaPathfinder.fragments.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gartevex.edaPathfinder.R;
import com.gartevex.edaPathfinder.model.SchoolUnit;

public class MultipleViewPager extends Fragment {


    TabsPagerAdapter tabsPagerAdapter;
    ViewPager viewPager;

    /**
     * Page the pager opens on; 0 is the "Survey" page.
     */
    Integer position = 0;
    /**
     * This array sets the page order, the page count and the tab titles. Adding a title adds a
     * page, and that page shows scores unless its title is "Survey".
     */
    String[] title = {"Survey", "Report"};


    private SchoolUnit unit;
    public static MultipleViewPager newInstance(SchoolUnit unit) {
        MultipleViewPager fragment = new MultipleViewPager();
        fragment.unit = unit;
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_multiple_view, container, false);

        viewPager = view.findViewById(R.id.pager);
        // A state pager adapter keeps only the saved state of pages that have moved off screen,
        // not their fragments.
        tabsPagerAdapter = new TabsPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(tabsPagerAdapter);
        viewPager.setCurrentItem(position);
        return view;
    }

    // "Survey" page shows the survey list, every other page the scores
    private class TabsPagerAdapter extends FragmentStatePagerAdapter {
        public TabsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            if (title[i].equals("Survey")) {
                return SurveyList.newInstance(unit);
            }
            return SurveyScores.newInstance(unit);
        }

        @Override
        public int getCount() {
            return title.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return title[position];
        }
    }
}
