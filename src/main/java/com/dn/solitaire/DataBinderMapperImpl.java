/*
 * Tells data binding which binding class to build for a layout. Only activity_main is known, and
 * it is recognised both by its layout id and by the tag on its root view. Every other layout or
 * tag gets null or 0.
 */
package com.dn.solitaire;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dn.solitaire.databinding.ActivityMainBindingImpl;

/**
 * Maps this app's data binding layout, activity_main, to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String ACTIVITY_MAIN_TAG = "layout/activity_main_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Both checks must pass: a view inflated from activity_main whose root lacks that tag gets
        // null, not a binding.
        if (layoutId == R.layout.activity_main && ACTIVITY_MAIN_TAG.equals(view.getTag())) {
            return new ActivityMainBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // The reverse of the check in getDataBinder: this tag gives activity_main's id, and any
        // other tag gives 0.
        return ACTIVITY_MAIN_TAG.equals(tag) ? R.layout.activity_main : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Any id other than these two gives null.
        return localId == BR.minWin ? "minWin" : localId == BR._all ? "_all" : null;
    }
}
