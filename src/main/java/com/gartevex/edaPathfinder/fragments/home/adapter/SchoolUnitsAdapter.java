/*
 * Feeds a list with one data-bound row per SchoolUnit and sends each row's edit and delete taps to
 * a SchoolUnitActionTypes callback. The constructor keeps the given list by reference, so the
 * count and rows follow that list's contents whenever the list view asks. A row is inflated only
 * when no recycled view is offered. Its binding is then stored as the view's tag and read back
 * when the row is reused. setActionTypes must be called before any row button can be tapped,
 * because the click handlers call the callback with no null check.
 */
package com.gartevex.edaPathfinder.fragments.home.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.gartevex.edaPathfinder.R;
import com.gartevex.edaPathfinder.databinding.SchoolUnitRowItemBinding;
import com.gartevex.edaPathfinder.interfaces.SchoolUnitActionTypes;
import com.gartevex.edaPathfinder.model.SchoolUnit;

import java.util.ArrayList;

public class SchoolUnitsAdapter  extends BaseAdapter {

    private LayoutInflater layoutInflater;
    private Context context;
    private ArrayList<SchoolUnit> schoolUnits;

    private SchoolUnitActionTypes actionTypes;

    public SchoolUnitsAdapter(Context context, ArrayList<SchoolUnit> schoolUnits) {
        this.context = context;
        this.schoolUnits = schoolUnits;
        layoutInflater = LayoutInflater.from(this.context);

    }

    @Override
    public int getCount() {
        return schoolUnits.size();
    }

    @Override
    public SchoolUnit getItem(int position) {
        return schoolUnits.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so rows can only be told apart by position.
        return 0;
    }

    @Override
    public View getView(final int position, View rowView, ViewGroup parent) {

        SchoolUnitRowItemBinding binding;

        if(rowView == null){

            rowView = layoutInflater.inflate(R.layout.school_unit_row_item, null);
            binding = DataBindingUtil.bind(rowView);
            rowView.setTag(binding);

        }else{

            binding = (SchoolUnitRowItemBinding) rowView.getTag();
        }

        binding.setUnitName(getItem(position));
        // The row's edit and delete controls report to the screen that set the action types.
        binding.getRoot().findViewById(R.id.edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // false marks an edit, and the delete handler below passes true. The position is
                // captured for this bind, and each rebind of a recycled row replaces both
                // listeners with ones holding its new position.
                actionTypes.selectedAction(false, position);
            }
        });
        binding.getRoot().findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionTypes.selectedAction(true, position);
            }
        });

        return binding.getRoot();
    }

    public void setActionTypes(SchoolUnitActionTypes actionTypes) {
        this.actionTypes = actionTypes;
    }
}
