/*
 * Shows the question-and-answer result of one finished survey for a school unit as a list, and
 * offers a menu action that opens a PDF report link for that survey. One factory takes only a
 * score, so the view model fetches the result from the server. The other takes the result that
 * saving the survey returned, and that result is preset into the view model so no fetch is needed.
 * In onActivityCreated the view model's LiveData is wired up: the loading flag drives the progress
 * bar, errors become alerts, and a result fills the list through SurveyResultAdapter.
 */
package com.gartevex.edaPathfinder.fragments.home;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.gartevex.edaPathfinder.R;
import com.gartevex.edaPathfinder.api.UserAPI;
import com.gartevex.edaPathfinder.base.SuperFragment;
import com.gartevex.edaPathfinder.fragments.home.adapter.SurveyResultAdapter;
import com.gartevex.edaPathfinder.model.SchoolUnit;
import com.gartevex.edaPathfinder.model.SurveyResultDto;
import com.gartevex.edaPathfinder.model.SurveyScore;
import com.gartevex.edaPathfinder.utils.Alert;
import com.gartevex.edaPathfinder.utils.ProgressBar;

import java.nio.charset.Charset;

public class NewSurveyResult extends SuperFragment {

    /**
     * Obtained in onActivityCreated, so it is null while the view is first built.
     */
    private NewSurveyResultViewModel mViewModel;
    /**
     * Supplies the survey ID, which is used both to fetch the result and to build the download
     * link, so it must not be null.
     */
    private SurveyScore score;
    private SchoolUnit unit;
    /**
     * Set only by the second factory. When it is non-null it becomes the view model's value before
     * any fetch.
     */
    private SurveyResultDto responseDto;
    public boolean isFromSaveSurvey = false;
    private UserAPI userAPI;


    /**
     * Used to view an existing score. No result is preset, so the view model loads it over the
     * network.
     */
    public static NewSurveyResult newInstance(SchoolUnit unit,SurveyScore score) {
        NewSurveyResult fragment = new NewSurveyResult();
        fragment.score = score;
        fragment.unit = unit;
        return fragment;
    }

    /**
     * Used right after a survey is saved. res must be non-null, because its score is read here.
     */
    public static NewSurveyResult newInstance(SchoolUnit unit,SurveyResultDto res) {
        NewSurveyResult fragment = new NewSurveyResult();
        fragment.responseDto = res;
        fragment.score = res.getScore();
        fragment.unit = unit;
        fragment.isFromSaveSurvey = true;
        return fragment;
    }

    private ListView listView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // A fragment that the system makes again, after a rotation or a restore, gets its unit,
        // score and origin back. The view model kept over a rotation still holds a saved result.
        if (savedInstanceState != null) {
            unit = (SchoolUnit) savedInstanceState.getSerializable("unit");
            score = (SurveyScore) savedInstanceState.getSerializable("score");
            isFromSaveSurvey = savedInstanceState.getBoolean("isFromSaveSurvey");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("unit", unit);
        outState.putSerializable("score", score);
        outState.putBoolean("isFromSaveSurvey", isFromSaveSurvey);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // unit must already be set by a factory or restored from the bundle, or this call throws.
        // The title is set again each time the view is created.
        activity.setTitleForFragment(unit.getUnitName());
        View view = inflater.inflate(R.layout.new_survey_result_fragment, container, false);
        listView = view.findViewById(R.id.listView);
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // This runs only because onCreate called setHasOptionsMenu(true).
        inflater.inflate(R.menu.download, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.ic_action_download){
            // The survey ID is Base64-encoded using the default charset, on one line, and added to
            // the query URL-encoded. The URL opens in whatever app handles ACTION_VIEW for it,
            // usually a browser.
            String url = "http://reports.example/pathfinder/download_pdf.php?survey="+ Uri.encode(Base64.encodeToString(score.getSurveyID().getBytes(Charset.defaultCharset()), Base64.NO_WRAP));
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
            return true;
        }
        // Any other item is left to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the loaded result survives rotation but is dropped when the
        // fragment is finally removed.
        mViewModel = ViewModelProviders.of(this).get(NewSurveyResultViewModel.class);
        // loadSurveyResult reads the stored user info through this context, so it must be set
        // before getSurveyResultDto runs.
        mViewModel.context = getContext();
        // This must run before getSurveyResultDto(UserAPI, String). That call skips the network
        // load only when it already holds a result whose status is true.
        if(responseDto != null){
            mViewModel.setSurveyResultDto(responseDto);
        }
        mViewModel.getIsLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                ProgressBar.showProgressBar(aBoolean, getActivity());
            }
        });
        mViewModel.getError().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // Each load resets the error to null first, and that null is skipped here so no
                // empty alert appears.
                if(s != null) {
                    Alert.showAlert(getActivity(), s);
                }
            }
        });
        // LiveData hands an active observer its latest value, so a preset or already loaded result
        // is shown at once without waiting.
        mViewModel.getSurveyResultDto(getUserAPI(), score.getSurveyID()).observe(this, new Observer<SurveyResultDto>() {
            @Override
            public void onChanged(@Nullable SurveyResultDto surveyResultDto) {
                if(surveyResultDto != null){
                    if(surveyResultDto.status) {
                        SurveyResultAdapter adapter = new SurveyResultAdapter(getActivity(), surveyResultDto);
                        listView.setAdapter(adapter);
                    }else{
                        // On a failed result the message is shown and the adapter is still set.
                        // The value is then cleared to null, so the observer fires again with null
                        // and ignores it, and the alert is not shown again when the fragment
                        // reattaches.
                        SurveyResultAdapter adapter = new SurveyResultAdapter(getActivity(), surveyResultDto);
                        Alert.showAlert(getActivity(),surveyResultDto.message);
                        mViewModel.getSurveyResultDto().setValue(null);
                        listView.setAdapter(adapter);
                    }
                }
            }
        });

    }
    /**
     * Created on first use and reused afterwards. It needs an attached activity.
     */
    public UserAPI getUserAPI() {
        if (userAPI == null) {
            userAPI = new UserAPI(getActivity());
        }
        return userAPI;
    }
}
