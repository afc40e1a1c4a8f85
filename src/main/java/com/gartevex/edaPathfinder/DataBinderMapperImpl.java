/*
 * Picks the binding class to build for an inflated layout view, and translates between layout
 * tags, layout resource ids and bindable property ids. getDataBinder turns a resource id into a
 * local id from 1 to 13 through INTERNAL_LAYOUT_ID_LOOKUP. It then builds the matching binding
 * only if the view's tag equals that layout's "layout/<name>_0" string, and unknown layouts give
 * null. getLayoutId goes the other way, from tag string to resource id, and convertBrIdToString
 * turns BR ids back into names. Static initializers fill every lookup table once, and the methods
 * only read them afterwards.
 */
package com.gartevex.edaPathfinder;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.gartevex.edaPathfinder.databinding.AddSchoolUnitFragmentBindingImpl;
import com.gartevex.edaPathfinder.databinding.ChangePasswordFragmentBindingImpl;
import com.gartevex.edaPathfinder.databinding.ForgotPasswordFragmentBindingImpl;
import com.gartevex.edaPathfinder.databinding.FragmentQuestionPageBindingImpl;
import com.gartevex.edaPathfinder.databinding.LoginFragmentBindingImpl;
import com.gartevex.edaPathfinder.databinding.QuestionPagerFragmentBindingImpl;
import com.gartevex.edaPathfinder.databinding.ResetPasswordFragmentBindingImpl;
import com.gartevex.edaPathfinder.databinding.SchoolUnitRowItemBindingImpl;
import com.gartevex.edaPathfinder.databinding.ScoreRowItemBindingImpl;
import com.gartevex.edaPathfinder.databinding.StartSurveyFragmentBindingImpl;
import com.gartevex.edaPathfinder.databinding.SurveryResultFragmentBindingImpl;
import com.gartevex.edaPathfinder.databinding.SurveyResultRowItemBindingImpl;
import com.gartevex.edaPathfinder.databinding.SurveyTotalRowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean the layout is not in the table. Each value must stay unique and match exactly one
   * switch case in getDataBinder.
   */
  private static final int LAYOUT_ADDSCHOOLUNITFRAGMENT = 1;

  private static final int LAYOUT_CHANGEPASSWORDFRAGMENT = 2;

  private static final int LAYOUT_FORGOTPASSWORDFRAGMENT = 3;

  private static final int LAYOUT_FRAGMENTQUESTIONPAGE = 4;

  private static final int LAYOUT_LOGINFRAGMENT = 5;

  private static final int LAYOUT_QUESTIONPAGERFRAGMENT = 6;

  private static final int LAYOUT_RESETPASSWORDFRAGMENT = 7;

  private static final int LAYOUT_SCHOOLUNITROWITEM = 8;

  private static final int LAYOUT_SCOREROWITEM = 9;

  private static final int LAYOUT_STARTSURVEYFRAGMENT = 10;

  private static final int LAYOUT_SURVERYRESULTFRAGMENT = 11;

  private static final int LAYOUT_SURVEYRESULTROWITEM = 12;

  private static final int LAYOUT_SURVEYTOTALROW = 13;

  /**
   * Maps R.layout resource ids to the local ids above, with an initial capacity of 13 for the 13
   * layouts. The static block below fills it once, and the methods only read it afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_school_unit_fragment, LAYOUT_ADDSCHOOLUNITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_password_fragment, LAYOUT_CHANGEPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgot_password_fragment, LAYOUT_FORGOTPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_page, LAYOUT_FRAGMENTQUESTIONPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.question_pager_fragment, LAYOUT_QUESTIONPAGERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reset_password_fragment, LAYOUT_RESETPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.school_unit_row_item, LAYOUT_SCHOOLUNITROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.score_row_item, LAYOUT_SCOREROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.start_survey_fragment, LAYOUT_STARTSURVEYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.survery_result_fragment, LAYOUT_SURVERYRESULTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.survey_result_row_item, LAYOUT_SURVEYRESULTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.survey_total_row, LAYOUT_SURVEYTOTALROW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id absent from the table this yields 0, which skips the switch entirely and
    // falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch because every case compares it, and a null tag throws at
      // once for any of the 13 known layouts rather than producing a binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: a view inflated from R.layout.login_fragment looks up to 5 and lands in the
      // LAYOUT_LOGINFRAGMENT case. It gets a LoginFragmentBindingImpl only if its tag is exactly
      // "layout/login_fragment_0", and any other tag throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ADDSCHOOLUNITFRAGMENT: {
          if("layout/add_school_unit_fragment_0".equals(tag)) {
            return new AddSchoolUnitFragmentBindingImpl(component, view);
          }
          // Throwing here, instead of returning null, keeps a known layout with a mismatched tag
          // distinct from an unknown layout, which ends in null.
          throw new IllegalArgumentException("The tag for add_school_unit_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEPASSWORDFRAGMENT: {
          if("layout/change_password_fragment_0".equals(tag)) {
            return new ChangePasswordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_password_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FORGOTPASSWORDFRAGMENT: {
          if("layout/forgot_password_fragment_0".equals(tag)) {
            return new ForgotPasswordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forgot_password_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONPAGE: {
          if("layout/fragment_question_page_0".equals(tag)) {
            return new FragmentQuestionPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_page is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENT: {
          if("layout/login_fragment_0".equals(tag)) {
            return new LoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_QUESTIONPAGERFRAGMENT: {
          if("layout/question_pager_fragment_0".equals(tag)) {
            return new QuestionPagerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for question_pager_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RESETPASSWORDFRAGMENT: {
          if("layout/reset_password_fragment_0".equals(tag)) {
            return new ResetPasswordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reset_password_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHOOLUNITROWITEM: {
          if("layout/school_unit_row_item_0".equals(tag)) {
            return new SchoolUnitRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for school_unit_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SCOREROWITEM: {
          if("layout/score_row_item_0".equals(tag)) {
            return new ScoreRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for score_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STARTSURVEYFRAGMENT: {
          if("layout/start_survey_fragment_0".equals(tag)) {
            return new StartSurveyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for start_survey_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SURVERYRESULTFRAGMENT: {
          if("layout/survery_result_fragment_0".equals(tag)) {
            return new SurveryResultFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for survery_result_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SURVEYRESULTROWITEM: {
          if("layout/survey_result_row_item_0".equals(tag)) {
            return new SurveyResultRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for survey_result_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SURVEYTOTALROW: {
          if("layout/survey_total_row_0".equals(tag)) {
            return new SurveyTotalRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for survey_total_row is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not one of the 13 layouts, since every case above
    // either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null here before views[0] is read, which would otherwise fail.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag throws for any of the 13 known
      // layouts, just as in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away, the same value an unrecognized tag gets below.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/score_row_item_0" returns R.layout.score_row_item. A tag that is not among
    // the 13 keys gets null from the map and so 0; the null check is needed because unboxing null
    // into the int result would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the property name for ids 0 to 8, so 1 gives "score". SparseArray.get returns null
    // for any other id, and that null goes straight back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds exactly one extra mapper, a new base adapters DataBinderMapperImpl created on
    // each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so the table is built only when convertBrIdToString first touches it.
   * Its ids and names must stay in step with the constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "score");
      sKeys.put(2, "firstResetPassword");
      sKeys.put(3, "viewmodel");
      sKeys.put(4, "unitName");
      sKeys.put(5, "viewModel");
      sKeys.put(6, "model");
      sKeys.put(7, "loginViewModel");
      sKeys.put(8, "scoreMeans");
    }
  }

  /**
   * Reverses the tag check in getDataBinder: each key is the exact tag string one case expects,
   * mapped to that layout's resource id. Adding a layout therefore means updating this table,
   * INTERNAL_LAYOUT_ID_LOOKUP, the local id constants and the switch together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/add_school_unit_fragment_0", com.gartevex.edaPathfinder.R.layout.add_school_unit_fragment);
      sKeys.put("layout/change_password_fragment_0", com.gartevex.edaPathfinder.R.layout.change_password_fragment);
      sKeys.put("layout/forgot_password_fragment_0", com.gartevex.edaPathfinder.R.layout.forgot_password_fragment);
      sKeys.put("layout/fragment_question_page_0", com.gartevex.edaPathfinder.R.layout.fragment_question_page);
      sKeys.put("layout/login_fragment_0", com.gartevex.edaPathfinder.R.layout.login_fragment);
      sKeys.put("layout/question_pager_fragment_0", com.gartevex.edaPathfinder.R.layout.question_pager_fragment);
      sKeys.put("layout/reset_password_fragment_0", com.gartevex.edaPathfinder.R.layout.reset_password_fragment);
      sKeys.put("layout/school_unit_row_item_0", com.gartevex.edaPathfinder.R.layout.school_unit_row_item);
      sKeys.put("layout/score_row_item_0", com.gartevex.edaPathfinder.R.layout.score_row_item);
      sKeys.put("layout/start_survey_fragment_0", com.gartevex.edaPathfinder.R.layout.start_survey_fragment);
      sKeys.put("layout/survery_result_fragment_0", com.gartevex.edaPathfinder.R.layout.survery_result_fragment);
      sKeys.put("layout/survey_result_row_item_0", com.gartevex.edaPathfinder.R.layout.survey_result_row_item);
      sKeys.put("layout/survey_total_row_0", com.gartevex.edaPathfinder.R.layout.survey_total_row);
    }
  }
}
