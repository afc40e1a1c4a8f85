/*
 * Fills the score summary row from two independent variables, each with its own dirty bit:
 * setScore sets 0x1, setScoreMeans sets 0x2 and invalidateAll sets 0x4. executeBindings takes and
 * clears the bits under this object's lock, then recomputes only the views whose inputs changed:
 * view 1 under mask 0x5 and views 2 to 7 under mask 0x6. The four id-only views are found through
 * sViewsWithIds and passed up as public fields, and this class never writes their text. The
 * constructor clears the layout's binding tags, tags the root and invalidates all, so the first
 * pass fills every bound view.
 */
package com.gartevex.edaPathfinder.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.gartevex.edaPathfinder.BR;
import com.gartevex.edaPathfinder.R;

/**
 * Binds the total row: view 1 the band's description (getDesc(0), white on the coloured row), views
 * 2 to 7 the range and title of each of the three score bands. The four score views are set by
 * SurveyResultAdapter.
 */
public class SurveyTotalRowBindingImpl extends SurveyTotalRowBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id-only view gets a slot after the eight tagged views 0 to 7, so mapBindings fills
        // slots 8 to 11; hence the array size of 12.
        sViewsWithIds.put(R.id.scoreResult, 8);
        sViewsWithIds.put(R.id.actualScore, 9);
        sViewsWithIds.put(R.id.maxScore, 10);
        sViewsWithIds.put(R.id.scoreStatus, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView1;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView2;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView3;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView4;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView5;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView6;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView7;

    public SurveyTotalRowBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SurveyTotalRowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes actualScore, maxScore, scoreResult and scoreStatus in that order,
        // which is why the slots are passed as 9, 10, 8 and 11.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[9]
            , (android.support.v7.widget.AppCompatTextView) bindings[10]
            , (android.support.v7.widget.AppCompatTextView) bindings[8]
            , (android.support.v7.widget.AppCompatTextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.support.v7.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.support.v7.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.support.v7.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.support.v7.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone lies inside both masks 0x5 and 0x6, so one invalidation rebinds the
                // description and all six band views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.score == variableId) {
            setScore((com.gartevex.edaPathfinder.model.SurveyScore) variable);
        }
        else if (BR.scoreMeans == variableId) {
            setScoreMeans((com.gartevex.edaPathfinder.model.SurveyResultDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScore(@Nullable com.gartevex.edaPathfinder.model.SurveyScore Score) {
        this.mScore = Score;
        synchronized(this) {
            // Sets only the score bit, so the next pass redoes getDesc(0) and view 1 and leaves
            // the band views untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.score);
        super.requestRebind();
    }

    @Override
    public void setScoreMeans(@Nullable com.gartevex.edaPathfinder.model.SurveyResultDto ScoreMeans) {
        this.mScoreMeans = ScoreMeans;
        synchronized(this) {
            // Sets only the scoreMeans bit, so the next pass rereads the three ranges and titles
            // without calling getDesc again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.scoreMeans);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are swapped to zero under the lock, so a setter that runs while the views
            // are being written leaves its bit set for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableStringBuilder scoreGetDesc0 = null;
        java.lang.String scoreMeansGetRange0 = null;
        java.lang.String scoreMeansGetRangeTitle0 = null;
        java.lang.String scoreMeansGetRange1 = null;
        java.lang.String scoreMeansGetRangeTitle1 = null;
        java.lang.String scoreMeansGetRange2 = null;
        java.lang.String scoreMeansGetRangeTitle2 = null;
        com.gartevex.edaPathfinder.model.SurveyScore score = mScore;
        com.gartevex.edaPathfinder.model.SurveyResultDto scoreMeans = mScoreMeans;

        // For example, after only setScore the bits are 0x1; 0x1 & 0x5 is nonzero and 0x1 & 0x6 is
        // zero, so only the description is recomputed.
        if ((dirtyFlags & 0x5L) != 0) {
            // The description is a SpannableStringBuilder, so any spans it carries reach the text
            // view; a null score leaves the view with null text.
            if (score != null) {
                // read score.getDesc(0)
                scoreGetDesc0 = score.getDesc(0);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (scoreMeans != null) {
                // Bands are read at the fixed indexes 0, 1 and 2, so a non-null scoreMeans has to
                // answer all three.
                scoreMeansGetRange0 = scoreMeans.getRange(0);
                scoreMeansGetRangeTitle0 = scoreMeans.getRangeTitle(0);
                scoreMeansGetRange1 = scoreMeans.getRange(1);
                scoreMeansGetRangeTitle1 = scoreMeans.getRangeTitle(1);
                scoreMeansGetRange2 = scoreMeans.getRange(2);
                scoreMeansGetRangeTitle2 = scoreMeans.getRangeTitle(2);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, scoreGetDesc0);
        }
        // When scoreMeans is null, all six strings stay null, so the band views get null text
        // instead of keeping stale values.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, scoreMeansGetRange0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, scoreMeansGetRangeTitle0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, scoreMeansGetRange1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, scoreMeansGetRangeTitle1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, scoreMeansGetRange2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, scoreMeansGetRangeTitle2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): score
        flag 1 (0x2L): scoreMeans
        flag 2 (0x4L): null
    flag mapping end*/
}
