/*
 * Holds the email and password typed on the login screen. loginUser checks them in order before
 * posting them as a login request. A validation failure and the request's outcome both reach the
 * caller through the same MYResponse.
 */
package com.gartevex.edaPathfinder.fragments.login;

import android.arch.lifecycle.ViewModel;

import com.loopj.android.http.RequestParams;
import com.gartevex.edaPathfinder.R;
import com.gartevex.edaPathfinder.api.MYResponse;
import com.gartevex.edaPathfinder.api.UserAPI;
import com.gartevex.edaPathfinder.utils.Validation;

/**
 * Holds the login form, bound both ways to login_fragment.
 */
public class LoginViewModel extends ViewModel {

    private String email;
    private String password;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * The first failing check reports through onError and nothing is sent; the reply is a
     * SchoolLoginDto.
     */
    public void loginUser(UserAPI userAPI, MYResponse response) {
        // The checks run in the order empty email, malformed email, empty password, so a blank
        // form reports only the email error.
        if (Validation.isEmpty(email)) {
            response.onError(userAPI.getContext().getString(R.string.emptyEmail));
        } else if (!Validation.isValidEmail(email)) {
            response.onError(userAPI.getContext().getString(R.string.errorEmail));
        } else if (Validation.isEmpty(password)) {
            response.onError("Please enter password");
        } else {
            RequestParams requestParams = new RequestParams();
            requestParams.put("Email", email);
            requestParams.put("Password", password);
            // Only this branch sends anything; both fields go as the form parameters Email and
            // Password.
            userAPI.postRequest("login", requestParams, response);
        }
    }
}
