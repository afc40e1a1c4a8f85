/*
 * Password reset screen with two modes fixed at creation: a first-time reset reached from login,
 * and a reset that follows a forgot-password request. The email and the mode live in fields. They
 * are written to the instance state and read back in onCreate, and the email is handed to the view
 * model in onActivityCreated. The next button runs the view-model call for the current mode. After
 * a reply with a true status, the first-time mode moves on to the school units and the other mode
 * calls popToRoot, while errors only show an alert.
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
import com.gartevex.edaPathfinder.databinding.ResetPasswordFragmentBinding;
import com.gartevex.edaPathfinder.fragments.home.SchoolUnits;
import com.gartevex.edaPathfinder.model.BaseResponse;
import com.gartevex.edaPathfinder.utils.Alert;
import com.gartevex.edaPathfinder.utils.ProgressBar;

public class ResetPassword extends SuperFragment {

    ResetPasswordFragmentBinding binding;
    private ResetPasswordViewModel mViewModel;
    private String email;
    private UserAPI userAPI;

    /**
     * This stays false unless the two-argument factory sets it, so the one-argument factory always
     * gives the forgot-password mode.
     */
    private boolean firstTimeResetPassword = false;

    /**
     * The email goes straight into a field rather than into fragment arguments, so
     * onSaveInstanceState and onCreate are what carry it across recreation.
     */
    public static ResetPassword newInstance(String email) {
        ResetPassword fragment = new ResetPassword();
        fragment.email = email;
        return  fragment;
    }

    public static ResetPassword newInstance(String email, boolean firstTimeResetPassword) {
        ResetPassword fragment = newInstance(email);
        fragment.firstTimeResetPassword = firstTimeResetPassword;
        return  fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system makes again, after a rotation or a restore, gets its email
        // and mode back.
        if (savedInstanceState != null) {
            email = savedInstanceState.getString("email");
            firstTimeResetPassword = savedInstanceState.getBoolean("firstTimeResetPassword");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onCreate.
        outState.putString("email", email);
        outState.putBoolean("firstTimeResetPassword", firstTimeResetPassword);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity.setTitleForFragment("");
        binding = DataBindingUtil.inflate(inflater, R.layout.reset_password_fragment, container, false);
        binding.setFirstResetPassword(firstTimeResetPassword);
        View view = binding.getRoot();
        view.findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetPassword();
            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(ResetPasswordViewModel.class);
        // This is set on every onActivityCreated, so a view model kept across a configuration
        // change is refreshed with the fragment's restored email.
        mViewModel.setEmail(email);
        binding.setViewModel(mViewModel);
    }

    public void resetPassword(){

        // Both branches show the server's message on a reply and an alert on error. They differ
        // only in the request they make and in where a true status leads.
        if(firstTimeResetPassword){
            ProgressBar.showProgressBar(true,getActivity());
            mViewModel.resetPasswordFirstTime(getUserAPI(), new MYResponse<BaseResponse>() {
                @Override
                public void onResponse(BaseResponse dto) {
                    ProgressBar.showProgressBar(false,getActivity());
                    Alert.showAlert(getActivity(), dto.message);
                    if(dto.status){
                        activity.addFragment(SchoolUnits.newInstance(), true);
                    }
                }

                @Override
                public void onError(String message) {
                    ProgressBar.showProgressBar(false,getActivity());
                    Alert.showAlert(getActivity(), message);

                }
            });
        }else {

            ProgressBar.showProgressBar(true,getActivity());
            mViewModel.resetPassword(getUserAPI(), new MYResponse<BaseResponse>() {
                @Override
                public void onResponse(BaseResponse dto) {
                    ProgressBar.showProgressBar(false,getActivity());
                    Alert.showAlert(getActivity(), dto.message);
                    if(dto.status){
                        // A true status here calls popToRoot instead of opening the school units.
                        activity.popToRoot();
                    }
                }

                @Override
                public void onError(String message) {
                    ProgressBar.showProgressBar(false,getActivity());
                    Alert.showAlert(getActivity(), message);
                }
            });
        }

    }

    public UserAPI getUserAPI() {
        // Created on first use from the current activity and reused afterwards.
        if (userAPI == null) {
            userAPI = new UserAPI(getActivity());
        }
        return userAPI;
    }
}
