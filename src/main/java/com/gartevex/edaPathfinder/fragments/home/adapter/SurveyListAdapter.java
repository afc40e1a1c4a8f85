/*
 * Shows one row per SurveyListDto with its title and description text, reusing any row view the
 * list offers. No binding is kept in the view's tag, so each call finds the two text views again
 * by id and overwrites their text.
 */
package com.gartevex.edaPathfinder.fragments.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gartevex.edaPathfinder.R;
import com.gartevex.edaPathfinder.interfaces.SchoolUnitActionTypes;
import com.gartevex.edaPathfinder.model.SurveyListDto;

import java.util.ArrayList;

public class SurveyListAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private Context context;
    private ArrayList<SurveyListDto> surveyUnits;

    private SchoolUnitActionTypes actionTypes;

    public SurveyListAdapter(Context context, ArrayList<SurveyListDto> surveyUnits) {
        this.context = context;
        this.surveyUnits = surveyUnits;
        layoutInflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return surveyUnits.size();
    }

    @Override
    public SurveyListDto getItem(int position) {
        return surveyUnits.get(position);
    }

    @Override
    public long getItemId(int position) {
        // All rows report id 0, so position is the only way to tell them apart.
        return 0;
    }

    @Override
    public View getView(int position, View rowView, ViewGroup parent) {

        // With no recycled view a new row is inflated. A recycled row keeps its old text until the
        // two setText calls below replace it.
        if(rowView == null){

            rowView = layoutInflater.inflate(R.layout.survey_list_adapter_fragment, null);

        }

        TextView title = rowView.findViewById(R.id.titleText);
        TextView summary = rowView.findViewById(R.id.textDescription);
        title.setText(surveyUnits.get(position).getTitle());
        summary.setText(surveyUnits.get(position).getSurveyDescription());

        return rowView;
    }
}
