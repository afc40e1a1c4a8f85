/*
 * Checks the three password fields and, when they pass, posts the old and new passwords with the
 * school's id. A failed check is reported on the callback, and no request is made.
 */
package com.gartevex.edaPathfinder.fragments.login;

import android.arch.lifecycle.ViewModel;

import com.loopj.android.http.RequestParams;
import com.gartevex.edaPathfinder.R;
import com.gartevex.edaPathfinder.api.MYResponse;
import com.gartevex.edaPathfinder.api.UserAPI;
import com.gartevex.edaPathfinder.utils.Constant;
import com.gartevex.edaPathfinder.utils.Validation;

public class ChangePasswordViewModel extends ViewModel {

        public String oldPassword, password, confirmPassword;


        public void changePassword(UserAPI userAPI, MYResponse response) {

            // All three fields must be non-empty before they are compared, so the mismatch message
            // only appears once each field has a value.
            if (Validation.isEmpty(oldPassword) || Validation.isEmpty(password) || Validation.isEmpty(confirmPassword)) {
                response.onError("Please enter all fields values first");
            }else if (!password.equals(confirmPassword)) {
                response.onError(userAPI.getContext().getString(R.string.errorPasswordNotMatch));

            } else {

                RequestParams requestParams = new RequestParams();
                // confirmPassword is only checked here and is never sent. The school id comes from
                // the user info read through Constant.
                requestParams.put("School_ID", Constant.getUserInfo(userAPI.getContext()).getSchool().getSchoolID());
                requestParams.put("oldPassword", oldPassword);
                requestParams.put("Password", password);
                userAPI.postRequest("changePassword", requestParams, response);
            }
        }
    }
