/*
 * Shows the signed-in user's school units as a list, with the client's name and picture above it,
 * and routes taps to the screens that view, add, edit or delete a unit. onActivityCreated wires
 * observers on SchoolUnitsViewModel once, then starts two loads: the unit list through the view
 * model, and a company-details request that fills the header views directly. The list's adapter is
 * rebuilt from each non-null SchoolUnitsDto and given this fragment as its action handler, so row
 * buttons come back through selectedAction. The toolbar menu adds a unit, changes the password, or
 * logs out after a confirmation.
 */
package com.gartevex.edaPathfinder.fragments.home;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.squareup.picasso.Picasso;
import com.gartevex.edaPathfinder.R;
import com.gartevex.edaPathfinder.api.MYResponse;
import com.gartevex.edaPathfinder.api.UserAPI;
import com.gartevex.edaPathfinder.base.SuperFragment;
import com.gartevex.edaPathfinder.fragments.home.adapter.SchoolUnitsAdapter;
import com.gartevex.edaPathfinder.fragments.login.ChangePassword;
import com.gartevex.edaPathfinder.fragments.login.Login;
import com.gartevex.edaPathfinder.interfaces.AlertButtonClick;
import com.gartevex.edaPathfinder.interfaces.SchoolUnitActionTypes;
import com.gartevex.edaPathfinder.model.BaseResponse;
import com.gartevex.edaPathfinder.model.CompanyDetails;
import com.gartevex.edaPathfinder.model.CompanyDto;
import com.gartevex.edaPathfinder.model.SchoolUnitsDto;
import com.gartevex.edaPathfinder.utils.Alert;
import com.gartevex.edaPathfinder.utils.Constant;
import com.gartevex.edaPathfinder.utils.LocalDB;
import com.gartevex.edaPathfinder.utils.ProgressBar;

import java.util.ArrayList;

public class SchoolUnits extends SuperFragment implements SchoolUnitActionTypes {

    /**
     * Obtained through ViewModelProviders in onActivityCreated; the null check there keeps its
     * observers from being registered twice on this fragment instance.
     */
    private SchoolUnitsViewModel mViewModel;
    /**
     * Created lazily by getUserAPI and reused for the unit list, the company details and deletes.
     */
    private UserAPI userAPI;
    private View view;
    private ListView listView;
    /**
     * Last company details received; written by loadClientDetails and read only there.
     */
    private CompanyDetails company;
    private ImageView image;
    private TextView companyName;

    public static SchoolUnits newInstance() {
        return new SchoolUnits();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Reads the school name from the stored user info, so this screen expects a signed-in user
        // whose info holds a school.
        activity.setTitleForFragment("Welcome " + Constant.getUserInfo(getActivity()).getSchool().getSchoolName());
        activity.showToolBar(true);
        setHasOptionsMenu(true);

        view = inflater.inflate(R.layout.school_units_fragment, container, false);

        listView = view.findViewById(R.id.listView);
        image = view.findViewById(R.id.imageView1);
        companyName =  view.findViewById(R.id.companyName);

        // A tap opens the unit's pager with the item the current adapter holds at that position;
        // before the first result no adapter is set and there are no rows to tap.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SchoolUnitsAdapter adapter = (SchoolUnitsAdapter) listView.getAdapter();
                activity.addFragment(MultipleViewPager.newInstance(adapter.getItem(position)),false);
            }
        });

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.add, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.ic_action_add) {
            AddSchoolUnit unit = AddSchoolUnit.newInstance();
            activity.addFragment(unit, false);
            return true;
        }else if(item.getItemId() == R.id.ic_action_change_password){
            activity.addFragment(ChangePassword.newInstance(),false);
        }else if(item.getItemId() == R.id.ic_action_logout){
            // The alert reports the pressed button's text, so the check below must match the "Yes"
            // label passed here.
            Alert.showAlert(getActivity(), "Do you want to logout?", "Yes", "No", new AlertButtonClick() {
                @Override
                public void itemClicked(String answer) {
                    if (answer.equals("Yes")) {
                        // Clears the user both in memory and in stored preferences before showing
                        // the login screen, so a later start does not find the old session.
                        Constant.setUserInfo(null);
                        LocalDB.removeStringPreference(LocalDB.kUserInfo,getActivity());
                        activity.addFragment(new Login(), true);
                    }
                }
            });
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The view model outlives this call, and onActivityCreated can run again for the same
        // fragment; observers are added only on the first run, while both loads below run every
        // time.
        if (mViewModel == null) {
            mViewModel = ViewModelProviders.of(this).get(SchoolUnitsViewModel.class);
            mViewModel.getIsLoading().observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(@Nullable Boolean isLoading) {
                    ProgressBar.showProgressBar(isLoading, getActivity());
                }
            });

            // The view model resets the error to null before each request, so the null check keeps
            // an old message from being shown again.
            mViewModel.getError().observe(this, new Observer<String>() {
                @Override
                public void onChanged(@Nullable String message) {
                    if (message != null) {
                        System.out.print(message);
                        Alert.showAlert(getActivity(), message);
                    }
                }
            });

            mViewModel.getSchoolUnitsDto().observe(this, new Observer<SchoolUnitsDto>() {
                @Override
                public void onChanged(@Nullable SchoolUnitsDto dto) {
                    if (dto != null) {
                        Log.e("status", "" + dto.status);
                        SchoolUnitsAdapter adapter;
                        // A false status still installs an empty adapter, so rows from an earlier
                        // result disappear, and the server's message is shown.
                        if (dto.status) {
                            adapter = new SchoolUnitsAdapter(getActivity(), dto.getSchools());
                        } else {
                            adapter = new SchoolUnitsAdapter(getActivity(), new ArrayList<>());
                            Alert.showAlert(getActivity(), dto.message);
                        }
                        // Row buttons on the adapter call selectedAction with a delete flag and
                        // the row's position.
                        adapter.setActionTypes(SchoolUnits.this);
                        listView.setAdapter(adapter);
                    }
                }
            });
        }
        // getSchoolUnitsDto was already called above while registering the observer, which creates
        // the LiveData that the load's response writes to.
        mViewModel.loadSchoolUnits(getUserAPI());
        loadClientDetails(getUserAPI());
    }

    public UserAPI getUserAPI() {
        if (userAPI == null) {
            userAPI = new UserAPI(getActivity());
        }
        return userAPI;
    }

    /**
     * Requests the company details for the current user id. When the list is not empty, it fills
     * the header name and loads the picture with Picasso from a URL built from the stored file
     * name. An empty or missing list leaves the header as it was.
     */
    public void loadClientDetails(UserAPI api){

        api.getRequest("getCompanyDetails/" + Constant.getUserID(api.getContext()), null, new MYResponse<CompanyDetails>() {
            @Override
            public void onResponse(CompanyDetails details) {


                company = details;

                if(company.getCompanyList() != null && company.getCompanyList().size() >0){

                    // Only the first entry is used.
                    CompanyDto c = company.getCompanyList().get(0);

                    companyName.setText(c.getClientName());

                    try{
                        String baseUrl = System.getProperty("pathfinder.imagesUrl", "http://images.example/uploads/");
                        // The image URL is the base (the system property pathfinder.imagesUrl) followed
                        // by the stored file name. For example, "a.png" gives ".../uploads/a.png".
                        String imgurl =  baseUrl + c.getProfilePicName();


                        Picasso.get()
                                .load(imgurl)
                                .into(image, new com.squareup.picasso.Callback() {
                                    @Override
                                    public void onSuccess() {
                                        System.out.print("");
                                    }

                                    @Override
                                    public void onError(Exception e) {
                                        System.out.print("");
                                    }
                                });

                    }catch (Exception ex){

                    }


                }


            }

            @Override
            public void onError(String message) {

            }
        });
    }

    @Override
    public void selectedAction(boolean isDelete, int position) {
        // With isDelete true, asks for confirmation and then posts the row's Unit_ID and School_ID
        // to deleteSchoolUnit. Otherwise opens AddSchoolUnit with the row's unit set, so that
        // screen edits it instead of creating one.
        final SchoolUnitsAdapter adapter = (SchoolUnitsAdapter) listView.getAdapter();
        if (isDelete) {
            Alert.showAlert(getActivity(), "Do you want to delete " + adapter.getItem(position).getUnitName() + "?", "Yes", "No", new AlertButtonClick() {
                @Override
                public void itemClicked(String answer) {
                    if (answer.equals("Yes")) {

                        RequestParams param = new RequestParams();
                        param.put("Unit_ID",adapter.getItem(position).getUnitID());
                        param.put("School_ID",adapter.getItem(position).getSchoolID());

                        getUserAPI().postRequest("deleteSchoolUnit", param, new MYResponse<BaseResponse>() {
                            @Override
                            public void onResponse(BaseResponse response) {
                                // On success the unit is removed from the list held in the view
                                // model's current value and the adapter is told to redraw, instead
                                // of reloading from the server. The item is looked up by position
                                // again when the response arrives.
                                if(response.status){
                                    SchoolUnitsDto sDto = mViewModel.getSchoolUnitsDto().getValue();
                                    sDto.getSchools().remove(adapter.getItem(position));
                                    adapter.notifyDataSetChanged();
                                }else{
                                    Alert.showAlert(getActivity(), response.message);
                                }
                            }

                            @Override
                            public void onError(String message) {
                                Alert.showAlert(getActivity(), message);
                            }
                        });
                    }
                }
            });
        } else {
            AddSchoolUnit unit = AddSchoolUnit.newInstance();
            unit.unit = adapter.getItem(position);
            activity.addFragment(unit, false);
        }

    }
}
