/*
 * Login screen: it hides the toolbar, sends the typed credentials through LoginViewModel, and on a
 * true status stores the returned login before moving on. The login is saved to preferences as
 * JSON and also handed to Constant.setUserInfo. The change-password request later reads the school
 * id through Constant.getUserInfo. The next screen depends on the school's password-changed flag:
 * 1 leads to the school units, and any other value leads to a first-time password reset for the
 * same email. A false status or a request error only shows an alert and stays on this screen.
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

import com.google.gson.Gson;
import com.gartevex.edaPathfinder.R;
import com.gartevex.edaPathfinder.api.MYResponse;
import com.gartevex.edaPathfinder.api.UserAPI;
import com.gartevex.edaPathfinder.base.SuperFragment;
import com.gartevex.edaPathfinder.databinding.LoginFragmentBinding;
import com.gartevex.edaPathfinder.fragments.home.SchoolUnits;
import com.gartevex.edaPathfinder.model.SchoolLoginDto;
import com.gartevex.edaPathfinder.utils.Alert;
import com.gartevex.edaPathfinder.utils.Constant;
import com.gartevex.edaPathfinder.utils.LocalDB;
import com.gartevex.edaPathfinder.utils.ProgressBar;

public class Login extends SuperFragment {

    private LoginViewModel mViewModel;
    private UserAPI userAPI;

    LoginFragmentBinding binding;

    public static Login newInstance() {
        return new Login();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity.setTitleForFragment("");

        activity.showToolBar(false);
        binding = DataBindingUtil.inflate(inflater, R.layout.login_fragment, container, false);
        View view = binding.getRoot();
        view.findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginWithApp();
            }
        });

        view.findViewById(R.id.forgotPassword).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.addFragment(ForgotPassword.newInstance(),false);
            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        binding.setLoginViewModel(mViewModel);
    }

    public UserAPI getUserAPI() {

        if(userAPI == null){
            userAPI = new UserAPI(getActivity());
        }
        return userAPI;
    }

    private void loginWithApp() {

        ProgressBar.showProgressBar(true,getActivity());
        mViewModel.loginUser(getUserAPI(), new MYResponse<SchoolLoginDto>() {
            @Override
            public void onResponse(SchoolLoginDto dto) {
                ProgressBar.showProgressBar(false, getActivity());
                // Only a true status stores anything. A false one shows the server's message and
                // leaves the form as typed.
                if(dto.status){
                    savePreferences(dto);
                    Constant.setUserInfo(dto);
                    // Example: a value of 1 goes to SchoolUnits. A 0, or any other value, forces a
                    // first-time reset, passing the view model's email and true for first-time
                    // mode.
                    if(dto.getSchool().getPasswordChanged() == 1){
                        activity.addFragment(SchoolUnits.newInstance(), true);
                    }else {
                        activity.addFragment(ResetPassword.newInstance(mViewModel.getEmail(), true), true);
                    }
                }else{
                    Alert.showAlert(getActivity(), dto.message);
                }
            }

            @Override
            public void onError(String message) {
                ProgressBar.showProgressBar(false, getActivity());
                Alert.showAlert(getActivity(), message);
            }
        });
    }

    void savePreferences(SchoolLoginDto loginDto){
        // The whole login response is written as Gson JSON under the kUserInfo key.
        LocalDB.saveStringPreferences(LocalDB.kUserInfo, new Gson().toJson(loginDto), getActivity());
    }
}
