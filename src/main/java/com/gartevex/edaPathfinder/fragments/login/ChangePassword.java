/*
 * Change-password screen: the layout is bound to a ChangePasswordViewModel that holds the three
 * fields, and the next button sends them through a UserAPI. onCreateView wires the button, but the
 * view model is attached only in onActivityCreated, so a tap relies on that step having run. A
 * progress bar covers each request. A reply or an error hides it and shows an alert, and only a
 * reply with a true status leaves the screen through the activity's back handling.
 */
package com.gartevex.edaPathfinder.fragments.login;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gartevex.edaPathfinder.R;
import com.gartevex.edaPathfinder.api.MYResponse;
import com.gartevex.edaPathfinder.api.UserAPI;
import com.gartevex.edaPathfinder.base.SuperFragment;
import com.gartevex.edaPathfinder.databinding.ChangePasswordFragmentBinding;
import com.gartevex.edaPathfinder.model.BaseResponse;
import com.gartevex.edaPathfinder.utils.Alert;
import com.gartevex.edaPathfinder.utils.ProgressBar;

public class ChangePassword extends SuperFragment {

    ChangePasswordFragmentBinding binding;
    private ChangePasswordViewModel mViewModel;
    private UserAPI userAPI;

    public static ChangePassword newInstance() {
        return new ChangePassword();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity.setTitleForFragment("Change Password");
        binding = DataBindingUtil.inflate(inflater, R.layout.change_password_fragment, container, false);
        View view = binding.getRoot();
        view.findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changePassword();
            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProviders scopes the view model to this fragment, so the same instance, with
        // its typed fields, comes back after a configuration change.
        mViewModel = ViewModelProviders.of(this).get(ChangePasswordViewModel.class);
        binding.setViewModel(mViewModel);
    }

    public void changePassword(){
        ProgressBar.showProgressBar(true,getActivity());
        mViewModel.changePassword(getUserAPI(), new MYResponse<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse dto) {
                ProgressBar.showProgressBar(false,getActivity());
                Alert.showAlert(getActivity(), dto.message);
                // The alert is shown for both outcomes. A false status keeps the user here to
                // correct the fields.
                if(dto.status){
                    getActivity().onBackPressed();
                }
            }

            @Override
            public void onError(String message) {
                ProgressBar.showProgressBar(false,getActivity());
                Alert.showAlert(getActivity(), message);

            }
        });
    }

    /**
     * Creates the UserAPI on first use from the current activity and reuses it for every later
     * request from this fragment.
     */
    public UserAPI getUserAPI() {

        if(userAPI == null){
            userAPI = new UserAPI(getActivity());
        }
        return userAPI;
    }
}
