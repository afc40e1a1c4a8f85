/*
 * Shows a Question on the question page and lets the user pick one of its first three answers.
 * setModel and invalidateAll mark bits in mDirtyFlags and ask for a rebind. executeBindings then
 * copies the question text, info text, answer labels, the first answer's max marks and each
 * button's checked state into the views. The three click callbacks are created once in the
 * constructor with ids 1, 2 and 3, and all of them land in _internalCallbackOnClick, which passes
 * the clicked answer's ID to model.changeSelectedAnswer. For both display and clicks, answer 0
 * belongs to excellent, answer 1 to adequate and answer 2 to inadequate.
 */
package com.gartevex.edaPathfinder.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import com.gartevex.edaPathfinder.BR;
import com.gartevex.edaPathfinder.R;
import com.gartevex.edaPathfinder.generated.callback.OnClickListener;
import com.gartevex.edaPathfinder.model.Answer;
import com.gartevex.edaPathfinder.model.Question;

import java.util.ArrayList;

public class FragmentQuestionPageBindingImpl extends FragmentQuestionPageBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.radioGroup, 7);
    }

    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Click listener for adequate; sourceId 2 selects answers.get(1).
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @NonNull
    private final AppCompatTextView mboundView1;
    /**
     * Click listener for excellent; sourceId 1 selects answers.get(0).
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @NonNull
    private final AppCompatTextView mboundView3;
    /**
     * Click listener for inadequate; sourceId 3 selects answers.get(2).
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * Bit 1 means the model was replaced; bit 2 means a full rebind, which also attaches the click
     * listeners.
     */
    private long mDirtyFlags;

    public FragmentQuestionPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7, matching slot 7 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentQuestionPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 4 and 6 are adequate, excellent and inadequate. Slot 2 is the max-marks text
        // and slot 7 is the radio group.
        super(bindingComponent, root, 0, (AppCompatRadioButton) bindings[5], (AppCompatRadioButton) bindings[4], (AppCompatRadioButton) bindings[6], (AppCompatTextView) bindings[2], (RadioGroup) bindings[7]);
        // Starts as all ones; invalidateAll below narrows it to 2.
        this.mDirtyFlags = -1;
        this.adequate.setTag(null);
        this.excellent.setTag(null);
        this.inadequate.setTag(null);
        this.maxMarks.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The listeners are built before invalidateAll, so the first executeBindings has them
        // ready to attach.
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 instead of OR-ing. Bit 2 passes the 0x3 test too, so a pending bit 1 is
            // covered.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.model belongs to this layout. Other ids return false.
        if (BR.model == variableId) {
            // A variable that is not a Question makes this cast throw ClassCastException.
            setModel((Question) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets only bit 1, so the rebind refreshes texts and checked states but leaves the attached
     * click listeners as they are.
     */
    public void setModel(@Nullable Question Model) {
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        boolean firstAnswerChecked = false, secondAnswerChecked = false, thirdAnswerChecked = false;
        String answer3Answer = null,answer2Answer = null,answer1Answer = null,question = null,questionInfo = null;
        Integer answer1Maxmarks = null,selectedAnswer = null;
        Integer answer2AnswerID = null;
        Integer answer3AnswerID = null;
        Integer answer1AnswerID = null;
        String maxMarksJavaLangString = null;
        Answer answer1 = null;
        ArrayList<Answer> answers = null;
        Answer answer2 = null;
        Answer answer3 = null;


        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Question model = this.mModel;

        // Each read falls back to null when its source is null, so a missing model, answer list or
        // answer leaves the matching values null.
        if ((dirtyFlags & 0x3) != 0) {
            if (model != null) {
                // read model.selectedAnswer
                selectedAnswer = model.selectedAnswer;
                // read model.getQuestionInfo()
                questionInfo = model.getQuestionInfo();
                // read model.getQuestion()
                question = model.getQuestion();
                // read model.getAnswers()
                answers = model.getAnswers();
            }


            // A non-null list must hold at least three answers; on a shorter list, get(2) throws
            // IndexOutOfBoundsException.
            if (answers != null) {
                // read model.answers.get(0)
                answer1 = answers.get(0);
                // read model.answers.get(2)
                answer3 = answers.get(2);
                // read model.answers.get(1)
                answer2 = answers.get(1);
            }


            if (answer3 != null) {
                // read model.answers.get(2).getAnswerID()
                answer3AnswerID = answer3.getAnswerID();
                // read model.answers.get(2).getAnswer()
                answer3Answer = answer3.getAnswer();
            }


            if (answer1 != null) {
                // read model.answers.get(0).getAnswer()
                answer1Answer = answer1.getAnswer();
                // read model.answers.get(0).getMaxmarks()
                answer1Maxmarks = answer1.getMaxmarks();
                // read model.answers.get(0).getAnswerID()
                answer1AnswerID = answer1.getAnswerID();
            }


            if (answer2 != null) {
                // read model.answers.get(1).getAnswerID()
                answer2AnswerID = answer2.getAnswerID();
                // read model.answers.get(1).getAnswer()
                answer2Answer = answer2.getAnswer();
            }


            // a radio button is checked when its answer ID is the selected one
            firstAnswerChecked = java.util.Objects.equals(selectedAnswer, answer1AnswerID);
            // Objects.equals compares Integer values, so separate Integer objects holding the same
            // number still match. For example, selectedAnswer 7 with IDs 5, 7 and 9 gives false,
            // true, false, so only adequate is checked.
            secondAnswerChecked = java.util.Objects.equals(selectedAnswer, answer2AnswerID);
            thirdAnswerChecked = java.util.Objects.equals(selectedAnswer, answer3AnswerID);


            // read String.valueOf(safeUnbox(model.answers.get(0).getMaxmarks()))
            int maxMarksGetMaxmarksJavaLangInteger = ViewDataBinding.safeUnbox(answer1Maxmarks);
            // safeUnbox turns a null max-marks into 0, so maxMarks shows "0" when there is no
            // first answer; a value of 10 shows "10".
            maxMarksJavaLangString = String.valueOf(maxMarksGetMaxmarksJavaLangInteger);
        }
        // Same mask as the block above, so the views are written only in the pass that computed
        // these values.
        if ((dirtyFlags & 0x3) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.adequate, secondAnswerChecked);
            TextViewBindingAdapter.setText(this.adequate, answer2Answer);
            CompoundButtonBindingAdapter.setChecked(this.excellent, firstAnswerChecked);
            TextViewBindingAdapter.setText(this.excellent, answer1Answer);
            CompoundButtonBindingAdapter.setChecked(this.inadequate, thirdAnswerChecked);
            TextViewBindingAdapter.setText(this.inadequate, answer3Answer);
            TextViewBindingAdapter.setText(this.maxMarks, maxMarksJavaLangString);
            TextViewBindingAdapter.setText(this.mboundView1, question);
            TextViewBindingAdapter.setText(this.mboundView3, questionInfo);
        }
        // Click listeners are set only on a full rebind. A later setModel keeps them, and they
        // read mModel at click time, so they act on the newest model.
        if ((dirtyFlags & 2) != 0) {
            this.adequate.setOnClickListener(this.mCallback2);
            this.excellent.setOnClickListener(this.mCallback1);
            this.inadequate.setOnClickListener(this.mCallback3);
        }
    }

    /**
     * Reached through the OnClickListener instances with the id given at construction. Each case
     * re-reads mModel and its answers at click time, and does nothing if the model, the list or
     * the chosen answer is null.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // excellent: selects the ID of answers.get(0).
            case 1:
                Question model = this.mModel;
                if (model != null) {
                    ArrayList<Answer> answers = model.getAnswers();
                    if (answers != null) {
                        Answer answer0 = answers.get(0);
                        if (answer0 != null) {
                            model.changeSelectedAnswer(answer0.getAnswerID());
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // adequate: selects the ID of answers.get(1).
            case 2:
                model = this.mModel;
                if (model != null) {
                    ArrayList<Answer> answers = model.getAnswers();
                    if (answers != null) {
                        Answer answer1 = answers.get(1);
                        if (answer1 != null) {
                            model.changeSelectedAnswer(answer1.getAnswerID());
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // inadequate: selects the ID of answers.get(2).
            case 3:
                model = this.mModel;
                if (model != null) {
                    ArrayList<Answer> answers = model.getAnswers();
                    if (answers != null) {
                        Answer answer2 = answers.get(2);
                        if (answer2 != null) {
                            model.changeSelectedAnswer(answer2.getAnswerID());
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Ids other than 1 to 3 are ignored.
            default:
                return;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding does not watch the model. A selectedAnswer changed by changeSelectedAnswer
        // is redrawn only when a rebind is requested here.
        return false;
    }
}
