/*
 * Lists a survey's results beneath a leading summary row that shows the score total, the maximum,
 * a percentage and a status. Adapter position 0 is the summary, so the count is one more than the
 * number of results, and position n shows result n-1. Each of the two layouts has its own view
 * type and binding class. A recycled view is therefore only handed back to rows of its own layout,
 * where its binding is read from the view's tag.
 */
package com.gartevex.edaPathfinder.fragments.home.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.gartevex.edaPathfinder.R;
import com.gartevex.edaPathfinder.databinding.SurveyResultRowItemBinding;
import com.gartevex.edaPathfinder.databinding.SurveyTotalRowBinding;
import com.gartevex.edaPathfinder.model.SurveyResult;
import com.gartevex.edaPathfinder.model.SurveyResultDto;
import com.gartevex.edaPathfinder.model.SurveyScore;

import java.util.ArrayList;

public class SurveyResultAdapter extends BaseAdapter {

    private LayoutInflater layoutInflater;
    private Context context;
    private ArrayList<SurveyResult> surveyResults;
    private ArrayList<SurveyScore> surveyScores;
    Double total,max;
    String result,percent;
    private SurveyResultDto resultDto;
    private SurveyScore score;

    public SurveyResultAdapter(Context context, SurveyResultDto resultDto) {
        this.context = context;
        this.surveyResults = resultDto.getSurveyResult();
        this.score=resultDto.getScore();
        this.resultDto=resultDto;
        layoutInflater = LayoutInflater.from(this.context);

    }

    @Override
    public int getCount() {
        // Example: three results give four rows, with the summary at 0 and the results at 1 to 3.
        // An empty result list still shows the summary.
        return surveyResults.size()+1;
    }

    @Override
    public SurveyResult getItem(int position) {

        // The argument is an index into the results, not an adapter position. getView passes
        // position-1, which stays within 0 to size-1, and any index from size upward returns null.
        if(position<surveyResults.size())
        return surveyResults.get(position);
        else
            return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    // The first row shows the total score, the others the single results
    @Override
    public int getItemViewType(int position) {
        if(position==0){
            return 1;

        }
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        // This must cover both values getItemViewType returns, 0 and 1, so that the list keeps
        // separate recycled views per layout and the tag casts below hold.
        return 2;
    }

    @Override
    public View getView(final int position, View rowView, ViewGroup parent) {


        if(getItemViewType(position)==0){
            SurveyResultRowItemBinding binding;

            if(rowView == null){

                rowView = layoutInflater.inflate(R.layout.survey_result_row_item, null);
                binding = DataBindingUtil.bind(rowView);
                rowView.setTag(binding);

            }else{

                binding = (SurveyResultRowItemBinding) rowView.getTag();
            }
             binding.setModel(getItem(position-1));

            return binding.getRoot();
        }else{

            SurveyTotalRowBinding binding;

            if(rowView == null){

                rowView = layoutInflater.inflate(R.layout.survey_total_row, null);
                binding = DataBindingUtil.bind(rowView);
                rowView.setTag(binding);

            }else{

                binding = (SurveyTotalRowBinding) rowView.getTag();
            }

            // Example: a total of 30 and a max of 40 give 30*100/40 = 75.0, rounded to 75 and
            // shown as 75%. A max of 0 makes the quotient infinite, or NaN when the total is also
            // 0, and Math.round turns those into Long.MAX_VALUE or 0.
            percent= String.valueOf(Math.round(Double.valueOf(score.getTotal()) * 100.0 / Double.valueOf(score.getMax())));
            binding.scoreResult.setText(percent+"%");
            binding.actualScore.setText(score.getTotal());
            binding.maxScore.setText(score.getMax());
            binding.scoreStatus.setText(score.getScoreTitle());
            binding.setScore(score);
            binding.setScoreMeans(resultDto);
            return binding.getRoot();
        }
    }
}
