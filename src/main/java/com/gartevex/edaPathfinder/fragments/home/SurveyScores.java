/*
 * Displays one unit's survey scores through SurveyScoresViewModel and loads them again whenever
 * the page becomes visible. loadData creates the view model, hands it the context it needs for the
 * stored user info, and observes the loading and error holders. It then calls apiCall, which
 * observes the score LiveData and installs an adapter for each non-null result. On later visits
 * setUserVisibleHint drops the view model's score holder, so apiCall gets a fresh one and a new
 * request.
 */
package com.gartevex.edaPathfinder.fragments.home;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.gartevex.edaPathfinder.R;
import com.gartevex.edaPathfinder.api.UserAPI;
import com.gartevex.edaPathfinder.base.SuperFragment;
import com.gartevex.edaPathfinder.fragments.home.adapter.SurveyScoreAdapter;
import com.gartevex.edaPathfinder.model.SchoolUnit;
import com.gartevex.edaPathfinder.model.SurveyScoreDto;
import com.gartevex.edaPathfinder.utils.Alert;
import com.gartevex.edaPathfinder.utils.ProgressBar;

import java.util.ArrayList;

/**
 * Shows survey scores for one unit. Tapping a row opens NewSurveyResult. Loading starts from
 * setUserVisibleHint, not from onCreateView; a page marked visible before it was attached loads
 * in onActivityCreated.
 */
public class SurveyScores extends SuperFragment {

    /**
     * Null until loadData runs; the visibility and creation callbacks use that null to tell a
     * first load from a reload.
     */
    public SurveyScoresViewModel mViewModel;
    /**
     * Set by newInstance and restored in onCreate; onCreateView and apiCall read it without a null
     * check.
     */
    public SchoolUnit unit;
    private ListView listView;
    private UserAPI userAPI;

    public static SurveyScores newInstance(SchoolUnit unit) {
        SurveyScores fragment = new SurveyScores();
        fragment.unit = unit;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A page that the system makes again, after a rotation or a restore, gets its unit back.
        if (savedInstanceState != null) {
            unit = (SchoolUnit) savedInstanceState.getSerializable("unit");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("unit", unit);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The title is the unit's name, which is why unit must be restored before the view is
        // created.
        activity.setTitleForFragment(unit.getUnitName());
        setHasOptionsMenu(true);

        View view = inflater.inflate(R.layout.survey_scores_fragment, container, false);

        listView = view.findViewById(R.id.listView);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SurveyScoreAdapter adapter = (SurveyScoreAdapter) listView.getAdapter();
                activity.addFragment(NewSurveyResult.newInstance(unit, adapter.getItem(position)), false);
            }
        });

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.ic_action_add) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The visibility hint defaults to true for a page not managed by a pager, so such a page
        // loads here; the null check skips this when setUserVisibleHint has already loaded.
        if (getUserVisibleHint() && mViewModel == null) {
            loadData();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time this page becomes visible, the cached result is dropped and the data is loaded
        // again. The view model and its observers are set up once, on the first visit after the
        // page is attached.
        if (isVisibleToUser) {
            if (mViewModel != null) {
                // Nulling the field makes getSurveyScoreDto(UserAPI, Integer) create a new
                // LiveData. Observers on the old instance do not receive the new result.
                mViewModel.surveyScoreDto = null;
                apiCall();
            } else if (isAdded()) {
                loadData();
            }
        }
    }

    public void apiCall(){
        if(mViewModel != null){
            // getSurveyScoreDto starts a request when it holds no value or a value with a false
            // status, so a successful result is reused and a failed one is retried. Observing with
            // this fragment as owner ties the observer to its lifecycle.
            mViewModel.getSurveyScoreDto(getUserAPI(),unit.getUnitID()).observe(this, new Observer<SurveyScoreDto>() {
                @Override
                public void onChanged(@Nullable SurveyScoreDto dto) {
                    if (dto != null) {
                        SurveyScoreAdapter adapter;
                        if (dto.status) {
                            adapter = new SurveyScoreAdapter(getActivity(), dto.getSurveyScore());
                        } else {
                            adapter = new SurveyScoreAdapter(getActivity(), new ArrayList<>());
                            Alert.showAlert(getActivity(), dto.message);
                            // Clearing the value makes the next getSurveyScoreDto call request
                            // again; the null it publishes is skipped by the dto check above.
                            mViewModel.getSurveyScoreDto().setValue(null);
                        }
                        // A new adapter replaces the old one on each result, including the empty
                        // one after a failure.
                        listView.setAdapter(adapter);
                    }
                }
            });
        }
    }

    public void loadData(){
        mViewModel = ViewModelProviders.of(this).get(SurveyScoresViewModel.class);
        // Must be set before apiCall, because loadSurveyScores reads the user info through this
        // context.
        mViewModel.context = getContext();
        // The loading and error observers are added only here, so they are registered once per
        // view model setup.
        mViewModel.getIsLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isLoading) {
                ProgressBar.showProgressBar(isLoading, getActivity());
            }
        });

        mViewModel.getError().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String message) {
                if (message != null) {
                    Alert.showAlert(getActivity(), message);
                }
            }
        });

        apiCall();
    }

    public UserAPI getUserAPI() {
        if (userAPI == null) {
            userAPI = new UserAPI(getActivity());
        }
        return userAPI;
    }

}
