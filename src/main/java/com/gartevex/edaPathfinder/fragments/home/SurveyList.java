/*
 * Lists the surveys available for one school unit and opens StartSurvey for the tapped survey.
 * Each time the view is created, loadData posts the admin id and school id from the stored user
 * info, together with the unit's id, to getsurveylist. A successful response replaces surveyList
 * and installs a new adapter over it. The unit survives re-creation by the system through the
 * saved-instance bundle.
 */
package com.gartevex.edaPathfinder.fragments.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.loopj.android.http.RequestParams;
import com.gartevex.edaPathfinder.R;
import com.gartevex.edaPathfinder.api.MYResponse;
import com.gartevex.edaPathfinder.api.UserAPI;
import com.gartevex.edaPathfinder.base.SuperFragment;
import com.gartevex.edaPathfinder.fragments.StartSurvey;
import com.gartevex.edaPathfinder.fragments.home.adapter.SurveyListAdapter;
import com.gartevex.edaPathfinder.model.BaseResponse;
import com.gartevex.edaPathfinder.model.SchoolUnit;
import com.gartevex.edaPathfinder.model.SurveyListDto;
import com.gartevex.edaPathfinder.utils.Alert;
import com.gartevex.edaPathfinder.utils.Constant;

import java.util.ArrayList;

public class SurveyList extends SuperFragment {
    private View view;
    private ListView listView;
    /**
     * Set by newInstance, and kept in the saved state. loadData dereferences it when the view is
     * created.
     */
    public SchoolUnit unit;
    private UserAPI userAPI;
    /**
     * Starts empty and is replaced as a whole by each successful response; the item click indexes
     * into it, so it must be the same list the adapter shows.
     */
    ArrayList<SurveyListDto> surveyList = new ArrayList<>();

    public static SurveyList newInstance(SchoolUnit units) {
        SurveyList fragment = new SurveyList();
        fragment.unit = units;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A page that the system makes again, after a rotation or a restore, gets its unit back.
        if (savedInstanceState != null) {
            // The unit is stored with putSerializable in onSaveInstanceState, so SchoolUnit has to
            // stay Serializable for this cast to work.
            unit = (SchoolUnit) savedInstanceState.getSerializable("unit");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("unit", unit);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.survey_list_fragment, container, false);
        listView = view.findViewById(R.id.listView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions match surveyList because the adapter is built over that same list in
                // loadData; before a response arrives the list view has no rows.
                activity.addFragment(StartSurvey.newInstance(unit, surveyList.get(position)),false);
            }
        });

        // Runs on every view creation, so the list is fetched again each time the view is rebuilt.
        loadData();

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.add, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    public UserAPI getUserAPI() {
        if (userAPI == null) {
            userAPI = new UserAPI(getActivity());
        }
        return userAPI;
    }

    public void loadData(){
        RequestParams params = new RequestParams();
        // Admin_ID is the school's getAddedBy value; both values come from the stored user info,
        // so a signed-in user with a school is required.
        params.put("Admin_ID",Constant.getUserInfo(getContext()).getSchool().getAddedBy());
        params.put("School_ID",Constant.getUserInfo(getContext()).getSchool().getSchoolID());
        params.put("Unit_ID",this.unit.getUnitID());

        getUserAPI().postRequest("getsurveylist", params, new MYResponse<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                // With a false status the list keeps its previous adapter and only the server's
                // message is shown.
                if(response.status){
                    surveyList = response.list;
                    SurveyListAdapter adapter = new SurveyListAdapter(getActivity(), surveyList);
                    listView.setAdapter(adapter);
                }else{
                    Alert.showAlert(getActivity(), response.message);
                }
            }

            @Override
            public void onError(String message) {
                Alert.showAlert(getActivity(),message);
            }
        });
    }
}
