/*
 * Checks the reset form and posts it through UserAPI. resetPassword needs otp, password and
 * confirmPassword, while resetPasswordFirstTime needs only the two passwords. Both methods report
 * a failed check through myResponse.onError and then return without sending a request. The email
 * must be set through setEmail before either call, because it is sent as the Email parameter.
 */
package com.gartevex.edaPathfinder.fragments.login;

import android.arch.lifecycle.ViewModel;

import com.loopj.android.http.RequestParams;
import com.gartevex.edaPathfinder.R;
import com.gartevex.edaPathfinder.api.MYResponse;
import com.gartevex.edaPathfinder.api.UserAPI;
import com.gartevex.edaPathfinder.utils.Validation;

public class ResetPasswordViewModel extends ViewModel {

    /**
     * These are written from outside and read only when a reset method runs, so they must be
     * filled before that call.
     */
    public String otp, password, confirmPassword;
    private String email;


    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void resetPassword(UserAPI api, MYResponse myResponse) {

        if (Validation.isEmpty(otp) || Validation.isEmpty(password) || Validation.isEmpty(confirmPassword)) {
            myResponse.onError("Please enter all fields values first");
            return;
        }

        // The comparison is exact and case-sensitive. A mismatch takes its text from the API's
        // context resources, unlike the fixed English message above.
        if (!password.equals(confirmPassword)) {
            myResponse.onError(api.getContext().getString(R.string.errorPasswordNotMatch));
            return;
        }

        RequestParams params = new RequestParams();
        params.put("Email", email);
        params.put("OTP", otp);
        params.put("Password", password);

        api.postRequest("resetPassword", params, myResponse);
    }

    /**
     * Unlike resetPassword, this skips the OTP check, sends no OTP and posts to its own endpoint.
     */
    public void resetPasswordFirstTime(UserAPI api, MYResponse myResponse) {

        if (Validation.isEmpty(password) || Validation.isEmpty(confirmPassword)) {
            myResponse.onError("Please enter all fields values first");
            return;
        }

        if (!password.equals(confirmPassword)) {
            myResponse.onError(api.getContext().getString(R.string.errorPasswordNotMatch));
            return;
        }

        RequestParams params = new RequestParams();
        params.put("Email", email);
        params.put("Password", password);

        api.postRequest("updateFirstTimePassword", params, myResponse);
    }
}
