/*
 * Runs one survey for a school unit as swipeable pages, one per question, with previous and next
 * buttons, a grid for jumping to any question, and a save button on the last page. The questions
 * and their selected answers live in QuestionPagerViewModel's LiveData, and the QuestionPage
 * children read that same list through this fragment. Progress, including the current page, is
 * written to local storage during swipes and on pause, under a key derived from the survey, until
 * the survey is submitted. Submitting needs every question answered and a confirmation. It posts
 * the answers, and on success deletes the stored progress and opens NewSurveyResult with the
 * server's response.
 */
package com.gartevex.edaPathfinder.fragments.home;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartevex.edaPathfinder.R;
import com.gartevex.edaPathfinder.animation.ZoomOutPageTransformer;
import com.gartevex.edaPathfinder.api.MYResponse;
import com.gartevex.edaPathfinder.api.UserAPI;
import com.gartevex.edaPathfinder.base.SuperFragment;
import com.gartevex.edaPathfinder.databinding.QuestionPagerFragmentBinding;
import com.gartevex.edaPathfinder.interfaces.AlertButtonClick;
import com.gartevex.edaPathfinder.model.Answer;
import com.gartevex.edaPathfinder.model.Question;
import com.gartevex.edaPathfinder.model.QuestionsDto;
import com.gartevex.edaPathfinder.model.SchoolUnit;
import com.gartevex.edaPathfinder.model.SurveyListDto;
import com.gartevex.edaPathfinder.model.SurveyResultDto;
import com.gartevex.edaPathfinder.utils.Alert;
import com.gartevex.edaPathfinder.utils.Constant;
import com.gartevex.edaPathfinder.utils.ExpandableHeightGridView;
import com.gartevex.edaPathfinder.utils.LocalDB;
import com.gartevex.edaPathfinder.utils.ProgressBar;

public class QuestionPager extends SuperFragment {

    /**
     * Set from the factory or the bundle and pushed into the view model. GridAdapter also reads
     * this field directly for its cell count and answered state.
     */
    private QuestionsDto questionsDto;
    private SurveyListDto surveyDTO;
    private SchoolUnit schoolUnit;
    private UserAPI userAPI;
    private View view;
    private Answer answers;
    private ViewPager pager;
    private TextView textView;
    private CardView next;
    private CardView prev;
    /**
     * Tapping this icon shows or hides the jump grid.
     */
    private ImageView questionsView;
    private LinearLayout pageJumper;
    private ExpandableHeightGridView gridView;
    private CardView save;
    /**
     * Set after a successful submit, so onPause stops writing progress back once the stored copy
     * has been removed.
     */
    private boolean isSurveyCompleted = false;
    private QuestionPagerViewModel mViewModel;
    QuestionPagerFragmentBinding binding;

    /**
     * The stored position in question chooses the page shown first, and its questions list must
     * not be null.
     */
    public static QuestionPager newInstance(SchoolUnit unit, QuestionsDto question, SurveyListDto surveyDTO) {
        QuestionPager fragment = new QuestionPager();
        fragment.schoolUnit = unit;
        fragment.questionsDto = question;
        fragment.surveyDTO = surveyDTO;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system makes again, after a rotation or a restore, gets its unit,
        // questions (with the answers so far) and survey back.
        if (savedInstanceState != null) {
            schoolUnit = (SchoolUnit) savedInstanceState.getSerializable("schoolUnit");
            questionsDto = (QuestionsDto) savedInstanceState.getSerializable("questionsDto");
            surveyDTO = (SurveyListDto) savedInstanceState.getSerializable("surveyDTO");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("schoolUnit", schoolUnit);
        outState.putSerializable("questionsDto", questionsDto);
        outState.putSerializable("surveyDTO", surveyDTO);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity.setTitleForFragment(schoolUnit.getUnitName());
        // The view is kept in a field. When the fragment returns from the back stack, onCreateView
        // runs again but reuses the view, so inflation and listener wiring happen once per
        // fragment instance.
        if (view == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.question_pager_fragment, container, false);
            view = binding.getRoot();

            textView = view.findViewById(R.id.bottomTitle);
            questionsView = view.findViewById(R.id.questions);
            // pageJumper is assigned just below. The listener reads it only on a click, which
            // comes after that assignment.
            questionsView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pageJumper.getVisibility() == View.VISIBLE) {
                        pageJumper.setVisibility(View.GONE);
                    } else {
                        pageJumper.setVisibility(View.VISIBLE);
                    }
                }
            });
            pageJumper = view.findViewById(R.id.pageJump);
            gridView = view.findViewById(R.id.gridView);
            save = view.findViewById(R.id.save);

            next = view.findViewById(R.id.next);
            prev = view.findViewById(R.id.prev);
            pager = view.findViewById(R.id.viewPager);
            pager.setPageTransformer(true, new ZoomOutPageTransformer());

            pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Fires many times during each swipe, and each time all questions are
                    // serialized into storage. mViewModel exists by then because onActivityCreated
                    // runs before the user can scroll.
                    mViewModel.saveQuestionsDto(getActivity());
                }

                @Override
                public void onPageSelected(int position) {
                    QuestionsDto ques = mViewModel.getQuestionsDto().getValue();
                    // Storing the page in the questions object lets saved progress, and the
                    // setCurrentItem after recreation, resume on the same question.
                    ques.setPosition(position);

                    if (position == 0) {
                        prev.setVisibility(View.GONE);
                    } else {
                        prev.setVisibility(View.VISIBLE);
                    }

                    textView.setText("Question Number : " + (position + 1) + " / " + ques.getQuestions().size());

                    // For example, with 10 questions, position 2 shows "Question Number : 3 / 10".
                    // Position 9 hides next and shows save, and position 0 hides prev.
                    if (position == mViewModel.getQuestionsDto().getValue().getQuestions().size() - 1) {
                        next.setVisibility(View.GONE);
                        save.setVisibility(View.VISIBLE);
                    } else {
                        next.setVisibility(View.VISIBLE);
                        save.setVisibility(View.GONE);
                    }
                    // Redraws the grid so the highlighted cell follows the current page.
                    gridAdapter.notifyDataSetChanged();

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checked before asking for confirmation. saveAnswer checks the same thing
                    // again before sending.
                    if (mViewModel.isAllQuestionAnswered()) {
                        Alert.showAlert(getActivity(), "Are you sure you want to submit survey", "No", "Yes", new AlertButtonClick() {
                            @Override
                            public void itemClicked(String s) {
                                // The button label is compared, so this string must match the
                                // label passed to showAlert above.
                                if(s.equals("Yes")){
                                    saveSurvey();
                                }
                            }
                        });
                    } else {
                        Alert.showAlert(getActivity(), "Please answer all questions to submit survey");
                    }
                }
            });

            next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Next is hidden on the last page, and ViewPager clamps any index past the end
                    // anyway.
                    goToPage(pager.getCurrentItem() + 1);
                }
            });

            prev.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goToPage(pager.getCurrentItem() - 1);
                }
            });

        }


        return view;
    }

    public void goToPage(int position) {
        // Negative indexes are dropped here, while the upper bound is left to ViewPager's
        // clamping.
        if(position >= 0) {
            pager.setCurrentItem(position);
            gridAdapter.notifyDataSetChanged();
        }
    }

    GridAdapter gridAdapter;
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment. QuestionPage finds the same instance through getParentFragment,
        // so both edit one list of questions.
        mViewModel = ViewModelProviders.of(this).get(QuestionPagerViewModel.class);
        mViewModel.context = getContext();
        // Copied in for saveAnswer's request fields and for the storage key.
        mViewModel.schoolUnit = schoolUnit;
        mViewModel.surveyDTO = surveyDTO;
        // This runs again each time the view comes back from the back stack, so the observers
        // live only as long as the view and are not added beside the earlier ones.
        mViewModel.getError().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(@Nullable String error) {
                if (error != null) {
                    Alert.showAlert(getActivity(), error);
                }
            }
        });

        // Must come before the pager and grid read the questions. The observer added below then
        // receives this value and builds the pager.
        mViewModel.getQuestionsDto().setValue(questionsDto);

        mViewModel.getQuestionsDto().observe(getViewLifecycleOwner(), new Observer<QuestionsDto>() {
            @Override
            public void onChanged(@Nullable QuestionsDto questionsDto) {
                if (questionsDto != null) {
                    // A status of false leaves the pager without an adapter.
                    if (questionsDto.status) {
                        // The child fragment manager makes each page a child of this fragment,
                        // which QuestionPage needs in order to reach the view model.
                        PageAdapter adapter = new PageAdapter(getChildFragmentManager());
                        pager.setAdapter(adapter);
                        pager.setCurrentItem(questionsDto.getPosition());
                        // Keeping as many offscreen pages as there are questions keeps every page
                        // alive; for example, 10 questions give a limit of 10.
                        pager.setOffscreenPageLimit(questionsDto.getQuestions().size());
                    }
                }
            }
        });

        mViewModel.getIsLoading().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                ProgressBar.showProgressBar(aBoolean, getActivity());
            }
        });


        gridAdapter = new GridAdapter();
        gridView.setAdapter(gridAdapter);
        // Tapping cell i jumps to question i and closes the grid.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                goToPage(position);
                gridAdapter.notifyDataSetChanged();
                pageJumper.setVisibility(View.GONE);
            }
        });

        binding.setViewModel(mViewModel);

    }

    private void saveSurvey() {
        // The progress bar is driven directly here, not through the view model's loading flag.
        ProgressBar.showProgressBar(true, getActivity());
        mViewModel.saveAnswer(getUserAPI(), new MYResponse<SurveyResultDto>() {
            @Override
            public void onResponse(SurveyResultDto response) {
                ProgressBar.showProgressBar(false, getActivity());
                if (response.status) {
                    isSurveyCompleted = true;
                    // This must be the same key saveQuestionsDto writes to: both use
                    // Constant.getSaveKey(surveyDTO).
                    LocalDB.removeStringPreference(Constant.getSaveKey(surveyDTO), getActivity());
                    activity.addFragment(NewSurveyResult.newInstance(schoolUnit, response), false);
                } else {
                    Alert.showAlert(getActivity(), response.message);
                }
            }

            @Override
            public void onError(String error) {
                ProgressBar.showProgressBar(false, getActivity());
                Alert.showAlert(getActivity(), error);
            }
        });
    }

    /**
     * Created on first use and reused for every submit.
     */
    public UserAPI getUserAPI() {
        if (userAPI == null) {
            userAPI = new UserAPI(getActivity());
        }
        return userAPI;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unsubmitted answers are stored whenever the fragment pauses, for example when the app
        // goes to the background.
        if (!isSurveyCompleted)
            mViewModel.saveQuestionsDto(getActivity());
    }

    public class PageAdapter extends FragmentPagerAdapter {

        public PageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Read from the view model on every call, so it follows the current value.
            return mViewModel.getQuestionsDto().getValue().getQuestions().size();
        }

        @Override
        public Fragment getItem(int position) {
            // Positions outside the list return null instead of throwing.
            if (position >= 0 && position < getCount()) {
                return QuestionPage.newInstance(mViewModel.getQuestionsDto().getValue().getQuestions().get(position));
            } else {
                return null;
            }
        }
    }

    /**
     * Draws one numbered cell per question, where position 0 is labelled "1".
     */
    public class GridAdapter extends BaseAdapter {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        @Override
        public int getCount() {
            return questionsDto.getQuestions().size();
        }

        @Override
        public String getItem(int i) {
            return "" + (i + 1);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            View v = inflater.inflate(R.layout.grid_row_item, null);
            // For example, on page 2 of 5 with questions 0 and 3 answered, cell 2 shows as in
            // progress, cells 0 and 3 as marked, and cells 1 and 4 as remaining. A selectedAnswer
            // of -1 means no answer has been chosen.
            if(i == pager.getCurrentItem()){
                v.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.que_in_progress));
            }else{
                if(questionsDto.getQuestions().get(i).selectedAnswer != -1){
                    v.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.que_mark));
                }else{
                    v.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.que_remain));
                }
            }
            ((TextView)v.findViewById(R.id.textView)).setText(getItem(i));
            return v;
        }
    }

}
