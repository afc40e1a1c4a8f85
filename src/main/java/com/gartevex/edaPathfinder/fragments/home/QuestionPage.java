package com.gartevex.edaPathfinder.fragments.home;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gartevex.edaPathfinder.R;
import com.gartevex.edaPathfinder.base.SuperFragment;
import com.gartevex.edaPathfinder.databinding.FragmentQuestionPageBinding;
import com.gartevex.edaPathfinder.model.Answer;
import com.gartevex.edaPathfinder.model.Question;

import java.util.ArrayList;

/**
 * One page of the question pager. It binds a single question to its layout.
 */
public class QuestionPage extends SuperFragment {

    private Question question;
    FragmentQuestionPageBinding binding;
    private View view;
    private Answer answer;

    /**
     * The question is kept only in a field. A page that the system makes again, after a rotation
     * or a restore, takes it from the pager's questions by its saved position, so that its answer
     * still goes to the questions that are saved and sent.
     */
    public static QuestionPage newInstance(Question question) {
        QuestionPage fragment = new QuestionPage();
        fragment.question = question;
        return fragment;
    }

    @Nullable
    @Override

    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_question_page, container, false);
        view = binding.getRoot();
        if (savedInstanceState != null) {
            question = questions().get(savedInstanceState.getInt("position"));
        }
        // The layout takes its contents from this model.
        binding.setModel(question);

        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("position", questions().indexOf(question));
    }

    private ArrayList<Question> questions() {
        return ViewModelProviders.of(getParentFragment()).get(QuestionPagerViewModel.class)
                .getQuestionsDto().getValue().getQuestions();
    }


}
