/*
 * Keeps an email text box and a ForgotPasswordViewModel in step in both directions. setViewModel
 * and invalidateAll mark bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object lock, writes the model's email into the box and, on a full
 * rebind, attaches a text watcher. After that, each edit runs mboundView1androidTextAttrChanged,
 * which copies the box's text back through setEmail. The logo, arrow, center card and next card
 * are only handed to the superclass constructor.
 */
package com.gartevex.edaPathfinder.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.gartevex.edaPathfinder.BR;
import com.gartevex.edaPathfinder.R;
import com.gartevex.edaPathfinder.fragments.login.ForgotPasswordViewModel;

public class ForgotPasswordFragmentBindingImpl extends ForgotPasswordFragmentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id, each with its slot in the bindings array. The constructor's
        // casts show that slots 0 and 1 hold the root layout and the email box.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.arrow, 3);
        sViewsWithIds.put(R.id.centerView, 4);
        sViewsWithIds.put(R.id.next, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatEditText mboundView1;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on each text change once the watcher is attached. When no view model is set, the
        // typed text is dropped rather than stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.getEmail()
            String viewModelEmailGet = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel
            ForgotPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setEmail(((String) (viewModelEmailGet)));
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ForgotPasswordFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, cover the highest index used in sViewsWithIds and in the
        // constructor's casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ForgotPasswordFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked (count 0). Slots 3, 4, 2 and 5 go to the superclass in
        // the order of its view parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.support.v7.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.support.v7.widget.CardView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass does a full bind that
        // includes the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 already passes the 0x3 test in executeBindings, so
                // a pending 0x1 is covered by the full rebind.
                mDirtyFlags = 0x2L;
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
        // Only BR.viewModel belongs to this layout. Any other id returns false and is ignored.
        if (BR.viewModel == variableId) {
            setViewModel((com.gartevex.edaPathfinder.fragments.login.ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, so the rebind rewrites the box's text from the new model but does not
     * attach the watcher again. The existing watcher reads mViewModel at each edit, so it follows
     * the new model.
     */
    public void setViewModel(@Nullable com.gartevex.edaPathfinder.fragments.login.ForgotPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field change reports are ignored and never trigger
        // a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change marked during the
            // rest of the pass sets fresh bits and schedules its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailGet = null;
        com.gartevex.edaPathfinder.fragments.login.ForgotPasswordViewModel viewModel = mViewModel;

        // Either bit refreshes the text. With a null view model the email stays null and null is
        // passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getEmail()
                    viewModelEmailGet = viewModel.getEmail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEmailGet);
        }
        // Only a full rebind attaches the watcher. It is attached after the text was written, so
        // the first write does not run the inverse listener back into the view model.
        if ((dirtyFlags & 0x2L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // dirty flags: 0x1L view model changed, 0x2L full rebind (also attaches the text watcher)
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
