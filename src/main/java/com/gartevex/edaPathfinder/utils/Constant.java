package com.gartevex.edaPathfinder.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.Gson;
import com.gartevex.edaPathfinder.model.SchoolLoginDto;
import com.gartevex.edaPathfinder.model.SurveyListDto;

/**
 * The logged-in user and the small helpers the screens share.
 */
public class Constant {

    private static SchoolLoginDto userInfo;

    /**
     * The user kept in memory, else the one Login saved under LocalDB.kUserInfo, else null.
     */
    public static SchoolLoginDto getUserInfo(Context context) {
        if (userInfo == null) {
            String json = LocalDB.loadStringPreferences(LocalDB.kUserInfo, context);
            if (!json.equals("")) {
                userInfo = new Gson().fromJson(json, SchoolLoginDto.class);
            }
        }
        return userInfo;
    }

    public static void setUserInfo(SchoolLoginDto info) {
        userInfo = info;
    }

    /**
     * The logged-in school's id.
     */
    public static Integer getUserID(Context context) {
        return getUserInfo(context).getSchool().getSchoolID();
    }

    public static boolean isInternetAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /**
     * The preference key under which a survey's unfinished answers are kept.
     */
    public static String getSaveKey(SurveyListDto survey) {
        return "survey_" + survey.getSurveyID();
    }
}
