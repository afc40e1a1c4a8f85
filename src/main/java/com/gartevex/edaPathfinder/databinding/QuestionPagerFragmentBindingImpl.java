/*
 * Binds a QuestionPagerViewModel to the question pager screen, where bottomTitle is the only view
 * driven by data. The constructor finds the views through mapBindings and calls invalidateAll.
 * Each setter or LiveData change ORs a bit into mDirtyFlags and requests a rebind, and
 * executeBindings later takes and clears those bits under the lock. On each pass executeBindings
 * reads viewModel.questionsDto, re-registers that LiveData as observed slot 0, and builds the
 * one-based question counter text. A later change to the LiveData comes back through
 * onFieldChange, which sets bit 0x1 so the next pass rereads the value.
 */
package com.gartevex.edaPathfinder.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.gartevex.edaPathfinder.BR;
import com.gartevex.edaPathfinder.R;

public class QuestionPagerFragmentBindingImpl extends QuestionPagerFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each id's slot in the array mapBindings returns; slots 0 and 1 are not listed, and
     * those views (the root and bottomTitle) are the two whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.headerTitle, 3);
        sViewsWithIds.put(R.id.questions, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.footer, 6);
        sViewsWithIds.put(R.id.prev, 7);
        sViewsWithIds.put(R.id.next, 8);
        sViewsWithIds.put(R.id.save, 9);
        sViewsWithIds.put(R.id.pageJump, 10);
        sViewsWithIds.put(R.id.gridView, 11);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public QuestionPagerFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover the root at 0, bottomTitle at 1 and the ten id-mapped views at 2 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private QuestionPagerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, slot 0, for the questionsDto LiveData; the casts must match
        // sViewsWithIds, e.g. bindings[8] is next and bindings[7] is prev.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.gartevex.edaPathfinder.utils.ExpandableHeightGridView) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.CardView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.support.v7.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.support.v7.widget.CardView) bindings[9]
            , (android.support.v4.view.ViewPager) bindings[5]
            );
        this.bottomTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // With no view model yet, the first pass still runs because of bit 0x4: position and size
        // default to 0, so bottomTitle reads "Question Number : 1 / 0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing discards other pending bits, which is harmless
                // because 0x4 alone passes every mask test in executeBindings.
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
        // Only the viewModel variable belongs to this layout; any other id returns false and
        // nothing is stored.
        if (BR.viewModel == variableId) {
            setViewModel((com.gartevex.edaPathfinder.fragments.home.QuestionPagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gartevex.edaPathfinder.fragments.home.QuestionPagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread questionsDto and move the LiveData registration
            // to the new model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuestionsDto((android.arch.lifecycle.MutableLiveData<com.gartevex.edaPathfinder.model.QuestionsDto>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuestionsDto(android.arch.lifecycle.MutableLiveData<com.gartevex.edaPathfinder.model.QuestionsDto> ViewModelQuestionsDto, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            // fieldId 0 means the LiveData's value as a whole changed; returning true tells the
            // base class to schedule a rebind, while other field ids are ignored.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set while this pass runs are kept for
            // the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.arch.lifecycle.MutableLiveData<com.gartevex.edaPathfinder.model.QuestionsDto> viewModelQuestionsDto = null;
        com.gartevex.edaPathfinder.fragments.home.QuestionPagerViewModel viewModel = mViewModel;
        com.gartevex.edaPathfinder.model.QuestionsDto viewModelQuestionsDtoGetValue = null;
        java.util.ArrayList<com.gartevex.edaPathfinder.model.Question> viewModelQuestionsDtoGetValueQuestions = null;
        java.lang.Integer viewModelQuestionsDtoGetValuePosition = null;
        int viewModelQuestionsDtoGetValueQuestionsSize = 0;
        java.lang.String bottomTitleText = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.questionsDto
                    viewModelQuestionsDto = viewModel.getQuestionsDto();
                }
                // Runs on every pass with slot 0, so a replaced or null questionsDto stops the old
                // LiveData from driving updates.
                updateLiveDataRegistration(0, viewModelQuestionsDto);

                if (viewModelQuestionsDto != null) {
                    // read viewModel.questionsDto.getValue()
                    viewModelQuestionsDtoGetValue = viewModelQuestionsDto.getValue();
                }

                // A null view model, LiveData or value leaves questions and position null, and the
                // title turns both into 0.
                if (viewModelQuestionsDtoGetValue != null) {
                    // read viewModel.questionsDto.getValue().questions
                    viewModelQuestionsDtoGetValueQuestions = viewModelQuestionsDtoGetValue.getQuestions();
                    // read viewModel.questionsDto.getValue().position
                    viewModelQuestionsDtoGetValuePosition = viewModelQuestionsDtoGetValue.getPosition();
                }

                // A null list gives size 0; e.g. position 2 with 10 questions gives "Question
                // Number : 3 / 10", and a null position unboxes to 0.
                if (viewModelQuestionsDtoGetValueQuestions != null) {
                    // read viewModel.questionsDto.getValue().questions.size()
                    viewModelQuestionsDtoGetValueQuestionsSize = viewModelQuestionsDtoGetValueQuestions.size();
                }

                // the shown question number is one-based
                bottomTitleText = "Question Number : " + (ViewDataBinding.safeUnbox(viewModelQuestionsDtoGetValuePosition) + 1) + " / " + viewModelQuestionsDtoGetValueQuestionsSize;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.bottomTitle, bottomTitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.questionsDto
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
