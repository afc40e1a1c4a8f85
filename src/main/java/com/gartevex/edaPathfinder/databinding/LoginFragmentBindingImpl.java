/*
 * Keeps the email and password boxes of the login layout in step with a LoginViewModel in both
 * directions. setLoginViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the object lock, writes email and password
 * from the model into the boxes and, on a full rebind, attaches a text watcher to each box. After
 * that, each edit runs the matching inverse listener, which copies that box's text back through
 * setEmail or setPassword. The images, cards and forgot-password text are only handed to the
 * superclass constructor.
 */
package com.gartevex.edaPathfinder.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.gartevex.edaPathfinder.BR;
import com.gartevex.edaPathfinder.R;
import com.gartevex.edaPathfinder.fragments.login.LoginViewModel;

public class LoginFragmentBindingImpl extends LoginFragmentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id fill slots 3 to 7. The constructor's casts show that slots 0 to 2 are
        // the root layout, the email box and the password box.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.arrow, 4);
        sViewsWithIds.put(R.id.centerView, 5);
        sViewsWithIds.put(R.id.forgotPassword, 6);
        sViewsWithIds.put(R.id.next, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatEditText mboundView1;
    @NonNull
    private final android.support.v7.widget.AppCompatEditText mboundView2;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Pushes the typed email into the current view model on each change. When no view model is
        // set, the text is dropped rather than stored.
        @Override
        public void onChange() {
            // Inverse of loginViewModel.getEmail()
            String loginViewModelEmailGet = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // loginViewModel
            LoginViewModel loginViewModel = mLoginViewModel;
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;



            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {




                loginViewModel.setEmail(((String) (loginViewModelEmailGet)));
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Does the same for the password box: setPassword receives the box's whole current text on
        // each change, or nothing if no view model is set.
        @Override
        public void onChange() {
            // Inverse of loginViewModel.getPassword()
            String loginViewModelPasswordGet = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // loginViewModel
            LoginViewModel loginViewModel = mLoginViewModel;
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;



            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {




                loginViewModel.setPassword(((String) (loginViewModelPasswordGet)));
            }
        }
    };
    // End Inverse Binding Event Handlers

    public LoginFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7, cover the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LoginFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5, 6, 3 and 7 go to the superclass as arrow, center card, forgot-password text,
        // logo and next card.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.support.v7.widget.CardView) bindings[5]
            , (android.support.v7.widget.AppCompatTextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.support.v7.widget.CardView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x2, so the first pass writes both boxes and
        // attaches both watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed. 0x2 also passes the 0x3 test, so a pending 0x1 is covered.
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
        // Only BR.loginViewModel belongs to this layout. Any other id returns false.
        if (BR.loginViewModel == variableId) {
            setLoginViewModel((com.gartevex.edaPathfinder.fragments.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only 0x1, so both boxes are rewritten from the new model and the attached watchers stay
     * in place. Those watchers read mLoginViewModel at each edit.
     */
    public void setLoginViewModel(@Nullable com.gartevex.edaPathfinder.fragments.login.LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loginViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field change reports never trigger a rebind. The
        // model's own updates show only after a rebind is requested here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step lets a change marked during the pass set
            // fresh bits and schedule its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginViewModelEmailGet = null;
        java.lang.String loginViewModelPasswordGet = null;
        com.gartevex.edaPathfinder.fragments.login.LoginViewModel loginViewModel = mLoginViewModel;

        if ((dirtyFlags & 0x3L) != 0) {


                // With no view model both strings stay null, and null is passed to setText for
                // both boxes.
                if (loginViewModel != null) {
                    // read loginViewModel.getEmail()
                    loginViewModelEmailGet = loginViewModel.getEmail();
                    // read loginViewModel.getPassword()
                    loginViewModelPasswordGet = loginViewModel.getPassword();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, loginViewModelEmailGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, loginViewModelPasswordGet);
        }
        // The watchers are attached after the text is written, so the first write does not flow
        // back into the view model through setEmail or setPassword.
        if ((dirtyFlags & 0x2L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
    }
    // dirty flags: 0x1L view model changed, 0x2L full rebind (also attaches the text watchers)
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
