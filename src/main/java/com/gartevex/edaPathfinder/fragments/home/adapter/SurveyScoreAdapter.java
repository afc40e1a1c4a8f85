/*
 * Shows one data-bound row per SurveyScore, with no click handling. A row is inflated only when no
 * recycled view is offered, and its binding is kept in the view's tag for reuse.
 */
package com.gartevex.edaPathfinder.fragments.home.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.gartevex.edaPathfinder.R;
import com.gartevex.edaPathfinder.databinding.ScoreRowItemBinding;
import com.gartevex.edaPathfinder.model.SurveyScore;

import java.util.ArrayList;

public class SurveyScoreAdapter  extends BaseAdapter {

    private LayoutInflater layoutInflater;
    private Context context;
    private ArrayList<SurveyScore> surveyScores;

    public SurveyScoreAdapter(Context context, ArrayList<SurveyScore> surveyScores) {
        this.context = context;
        this.surveyScores = surveyScores;
        layoutInflater = LayoutInflater.from(this.context);

    }

    @Override
    public int getCount() {
        return surveyScores.size();
    }

    @Override
    public SurveyScore getItem(int position) {
        return surveyScores.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View rowView, ViewGroup parent) {

        ScoreRowItemBinding binding;

        // The binding is created once per inflated view and stored as its tag. A recycled row then
        // skips both inflation and the binding lookup and only receives its new model.
        if(rowView == null){

            rowView = layoutInflater.inflate(R.layout.score_row_item, null);
            binding = DataBindingUtil.bind(rowView);
            rowView.setTag(binding);

        }else{

            binding = (ScoreRowItemBinding) rowView.getTag();
        }

        binding.setModel(getItem(position));

        return binding.getRoot();
    }
}
