/*
 * Holds the email from the forgot-password screen and posts it to the server only once it is
 * non-empty and well formed.
 */
package com.gartevex.edaPathfinder.fragments.login;

import android.arch.lifecycle.ViewModel;

import com.loopj.android.http.RequestParams;
import com.gartevex.edaPathfinder.R;
import com.gartevex.edaPathfinder.api.MYResponse;
import com.gartevex.edaPathfinder.api.UserAPI;
import com.gartevex.edaPathfinder.utils.Validation;

public class ForgotPasswordViewModel extends ViewModel {

        private String email;

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void forgotPassword(UserAPI userAPI, MYResponse response) {

            // Emptiness is tested first, so a blank field gets its own message instead of the
            // format error.
            if (Validation.isEmpty(email)) {
                response.onError(userAPI.getContext().getString(R.string.emptyEmail));
            } else if (!Validation.isValidEmail(email)) {
                response.onError(userAPI.getContext().getString(R.string.errorEmail));
            } else {

                RequestParams requestParams = new RequestParams();
                // Only the email is sent, under the key Email, to the forgotPassword endpoint.
                requestParams.put("Email", email);
                userAPI.postRequest("forgotPassword", requestParams, response);
            }
        }
    }
