package com.gartevex.edaPathfinder.fragments.home;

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

/**
 * One page of the question pager. It binds a single question to its layout.
 */
public class QuestionPage extends SuperFragment {

    private Question question;
    FragmentQuestionPageBinding binding;
    private View view;
    private Answer answer;

    /**
     * The question is kept only in a field, not in the arguments bundle.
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
        // The layout takes its contents from this model.
        binding.setModel(question);

        return view;
    }


}
