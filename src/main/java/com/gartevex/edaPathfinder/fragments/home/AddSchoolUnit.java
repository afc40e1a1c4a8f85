/*
 * Lets the user add a new unit to their school or rename an existing one. The save button sends
 * the entered name through the view model and shows a progress bar until the request ends. The
 * server's message is then shown, and on success the screen is closed. A caller opens it in edit
 * mode by setting unit after newInstance and before the view is built.
 */
package com.gartevex.edaPathfinder.fragments.home;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gartevex.edaPathfinder.R;
import com.gartevex.edaPathfinder.api.MYResponse;
import com.gartevex.edaPathfinder.api.UserAPI;
import com.gartevex.edaPathfinder.base.SuperFragment;
import com.gartevex.edaPathfinder.databinding.AddSchoolUnitFragmentBinding;
import com.gartevex.edaPathfinder.model.BaseResponse;
import com.gartevex.edaPathfinder.model.SchoolUnit;
import com.gartevex.edaPathfinder.utils.Alert;
import com.gartevex.edaPathfinder.utils.Constant;
import com.gartevex.edaPathfinder.utils.ProgressBar;

public class AddSchoolUnit extends SuperFragment {

    AddSchoolUnitFragmentBinding binding;
    private AddSchoolUnitViewModel mViewModel;

    private UserAPI userAPI;

    /**
     * Read once in onActivityCreated and then cleared; null means a new unit is being added.
     */
    public SchoolUnit unit;

    public static AddSchoolUnit newInstance() {
        return new AddSchoolUnit();
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity.setTitleForFragment("Add Unit");
        binding = DataBindingUtil.inflate(inflater, R.layout.add_school_unit_fragment, container, false);

        View containerView = binding.getRoot().findViewById(R.id.save);
        containerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shown before the call and hidden in both callbacks. An empty name fails at once
                // through onError, so that path hides it too.
                ProgressBar.showProgressBar(true, getActivity());
                mViewModel.addSchoolItem(getUserAPI(), new MYResponse<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse responseModel) {
                        ProgressBar.showProgressBar(false, getActivity());
                        // The message is shown whatever the status; only a success also pops this
                        // screen.
                        Alert.showAlert(getActivity(),responseModel.message);
                        if (responseModel.status) {
                            System.out.print(responseModel.message);
                            getActivity().onBackPressed();
                        }
                    }
                    @Override
                    public void onError(String message) {
                        ProgressBar.showProgressBar(false, getActivity());
                        Log.e("alert messg==", ""+message);
                        System.out.print(message);
                        Alert.showAlert(getActivity(), message);
                    }
                });
            }
        });
        return binding.getRoot();
    }


    /**
     * The view model is created here, after onCreateView. The save listener reads it only when
     * clicked, and by then it is set.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(AddSchoolUnitViewModel.class);
        mViewModel.context = getActivity();
        // The school name comes from the stored user info, not from the unit.
        mViewModel.schoolName = Constant.getUserInfo(getActivity()).getSchool().getSchoolName();

        if (unit !=null) {
            mViewModel.schoolUnitName = unit.getUnitName();
            mViewModel.setUnit(unit);
            // Cleared so that a later onActivityCreated on this instance keeps the name already in
            // the view model instead of reloading the unit's.
            unit = null;
        }
        binding.setViewModel(mViewModel);
    }

    /**
     * Created on the first save and reused after that.
     */
    public UserAPI getUserAPI() {
        if (userAPI == null) {
            userAPI = new UserAPI(getActivity());
        }
        return userAPI;
    }


}
