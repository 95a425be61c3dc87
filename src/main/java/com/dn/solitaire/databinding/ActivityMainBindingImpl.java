/*
 * Implements the activity_main binding by mapping ten views from the inflated layout into slots
 * and pushing minWin into the progress bar's minimum. Calling setMinWin or invalidateAll sets bits
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under a
 * lock, and calls setMin only if either bit was set.
 */
package com.dn.solitaire.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dn.solitaire.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and slot 1 the
        // progress bar; neither has an entry here, because both are located through their layout
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_logo, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.text_view_play, 4);
        sViewsWithIds.put(R.id.text_view_help, 5);
        sViewsWithIds.put(R.id.text_view_start_win, 6);
        sViewsWithIds.put(R.id.image_view_win_meter, 7);
        sViewsWithIds.put(R.id.text_view_end_win, 8);
        sViewsWithIds.put(R.id.text_view_pin, 9);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0x1 marks minWin as changed and 0x2 marks a full refresh. The initial -1 is replaced by
     * 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the data-binding tags used to locate these two views, now that the views are held
        // in fields.
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending minWin bit is dropped. The 0x3 test in
                // executeBindings still treats 0x2 alone as reason to apply minWin.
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
        // 1 is the binding id of minWin
        if (1 == variableId) {
            setMinWin((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMinWin(@Nullable Integer MinWin) {
        this.mMinWin = MinWin;
        synchronized(this) {
            // Marks minWin as dirty. notifyPropertyChanged(1) then tells listeners about the
            // property that setVariable also maps to id 1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer minWin = mMinWin;
        int androidxDatabindingViewDataBindingSafeUnboxMinWin = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null minWin into 0. For example, setMinWin(null), or no call at
            // all before the first pass, sets the minimum to 0 rather than throwing.
            androidxDatabindingViewDataBindingSafeUnboxMinWin = androidx.databinding.ViewDataBinding.safeUnbox(minWin);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // ProgressBar.setMin exists only from API 26, so on older devices the minimum stays as
            // the layout defines it.
            if (getBuildSdkInt() >= 26) {
                progressBar.setMin(androidxDatabindingViewDataBindingSafeUnboxMinWin);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): minWin
        flag 1 (0x2L): null
    flag mapping end*/
}
