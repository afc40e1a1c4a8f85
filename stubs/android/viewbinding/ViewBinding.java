package android.viewbinding;

import android.view.View;

/**
 * Stand-in for the view binding interface of com.android.databinding:viewbinding, which no
 * registry here serves. android.databinding.ViewDataBinding implements it.
 */
public interface ViewBinding {
    View getRoot();
}
