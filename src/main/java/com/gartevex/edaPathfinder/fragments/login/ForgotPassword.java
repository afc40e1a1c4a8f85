/*
 * Forgot-password screen: the layout is bound to a ForgotPasswordViewModel that holds the email,
 * and the next button asks the server to start a reset for it. The button is wired in
 * onCreateView, and the view model is attached afterwards in onActivityCreated. A progress bar
 * covers the request. A reply or an error hides it and shows an alert, and a reply with a true
 * status opens ResetPassword for the same email.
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
import com.gartevex.edaPathfinder.databinding.ForgotPasswordFragmentBinding;
import com.gartevex.edaPathfinder.model.BaseResponse;
import com.gartevex.edaPathfinder.utils.Alert;
import com.gartevex.edaPathfinder.utils.ProgressBar;

public class ForgotPassword extends SuperFragment {

    ForgotPasswordFragmentBinding binding;
    private ForgotPasswordViewModel mViewModel;
    private UserAPI userAPI;

    public static ForgotPassword newInstance() {
        return new ForgotPassword();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity.setTitleForFragment("");
        binding = DataBindingUtil.inflate(inflater, R.layout.forgot_password_fragment, container, false);
        View view = binding.getRoot();
        view.findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                forgotPassword();
            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(ForgotPasswordViewModel.class);
        binding.setViewModel(mViewModel);
    }

    public void forgotPassword(){
        ProgressBar.showProgressBar(true,getActivity());
        mViewModel.forgotPassword(getUserAPI(), new MYResponse<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse dto) {
                ProgressBar.showProgressBar(false,getActivity());
                Alert.showAlert(getActivity(), dto.message);
                if(dto.status){
                    // The email is read back from the view model, so the next screen gets the same
                    // address that passed validation and was sent.
                    activity.addFragment(ResetPassword.newInstance(mViewModel.getEmail()),false);
                }
            }

            @Override
            public void onError(String message) {
                ProgressBar.showProgressBar(false,getActivity());
                Alert.showAlert(getActivity(), message);

            }
        });
    }

    public UserAPI getUserAPI() {

        // Built lazily from the current activity and reused for every later request from this
        // fragment.
        if(userAPI == null){
            userAPI = new UserAPI(getActivity());
        }
        return userAPI;
    }
}
