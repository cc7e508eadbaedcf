/*
 * Gives typed access to the two text views of leaderboard_type_bottomsheet and to its handler
 * variable. An instance comes from an inflate overload or from bind. The subclass implements
 * setHandler and routes clicks on the two views to the handler.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for leaderboard_type_bottomsheet: its views as final fields and its bindable variables.
 */
public abstract class LeaderboardTypeBottomsheetBinding extends ViewDataBinding {
    /**
     * Text view held from construction on; the subclass attaches a click listener to it.
     */
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvAllUsers;
    /**
     * Second text view, fixed the same way.
     */
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvMySchoolGrade;
    /**
     * Handler last passed to setHandler; null until then.
     */
    @Bindable
    protected com.application.freadom.fragments.miscellaneous.LeaderBoardBottomSheetButtonHandler mHandler;

    /**
     * Passes the component, the root and the observed field count to ViewDataBinding, then stores
     * the two views in the order given.
     */
    protected LeaderboardTypeBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.application.freadom.customviews.CustomTextView tvAllUsers
        , com.application.freadom.customviews.CustomTextView tvMySchoolGrade
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAllUsers = tvAllUsers;
        this.tvMySchoolGrade = tvMySchoolGrade;
    }
    /**
     * The subclass stores the handler in mHandler, which getHandler returns.
     */
    public abstract void setHandler(@Nullable com.application.freadom.fragments.miscellaneous.LeaderBoardBottomSheetButtonHandler Handler);
    @Nullable
    public com.application.freadom.fragments.miscellaneous.LeaderBoardBottomSheetButtonHandler getHandler() {
        return mHandler;
    }

    /**
     * Inflates leaderboard_type_bottomsheet with the default component; root and attachToRoot act
     * as in LayoutInflater.
     */
    @NonNull
    public static LeaderboardTypeBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LeaderboardTypeBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LeaderboardTypeBottomsheetBinding>inflateInternal(inflater, com.application.freadom.R.layout.leaderboard_type_bottomsheet, root, attachToRoot, component);
    }
    @NonNull
    public static LeaderboardTypeBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and unattached, using the given component.
     */
    @NonNull
    @Deprecated
    public static LeaderboardTypeBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LeaderboardTypeBottomsheetBinding>inflateInternal(inflater, com.application.freadom.R.layout.leaderboard_type_bottomsheet, null, false, component);
    }
    /**
     * Binds an already inflated leaderboard_type_bottomsheet view.
     */
    @NonNull
    public static LeaderboardTypeBottomsheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LeaderboardTypeBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
        return (LeaderboardTypeBottomsheetBinding)bind(component, view, com.application.freadom.R.layout.leaderboard_type_bottomsheet);
    }
}
