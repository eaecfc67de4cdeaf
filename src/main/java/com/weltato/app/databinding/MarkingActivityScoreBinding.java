/*
 * Exposes the score layout's seventeen text views and its wrapping LinearLayout as final fields. A
 * concrete subclass sets these once through the protected constructor after mapping the layout.
 * The static inflate and bind helpers resolve R.layout.marking_activity_score through
 * ViewDataBinding and cast the result to this type, giving callers typed access to the views
 * without looking them up by id.
 */
package com.weltato.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltato.app.R;

public abstract class MarkingActivityScoreBinding extends ViewDataBinding {
    @NonNull
    public final TextView scoreAction0;
    @NonNull
    public final TextView scoreAction1;
    @NonNull
    public final TextView scoreAction2;
    @NonNull
    public final TextView scoreAll;
    @NonNull
    public final TextView scoreClear;
    @NonNull
    public final TextView scoreNone;
    /**
     * scoreNum0 through scoreNum9 are ten separate fields rather than an array, so code that loops
     * over them has to collect them itself.
     */
    @NonNull
    public final TextView scoreNum0;
    @NonNull
    public final TextView scoreNum1;
    @NonNull
    public final TextView scoreNum2;
    @NonNull
    public final TextView scoreNum3;
    @NonNull
    public final TextView scoreNum4;
    @NonNull
    public final TextView scoreNum5;
    @NonNull
    public final TextView scoreNum6;
    @NonNull
    public final TextView scoreNum7;
    @NonNull
    public final TextView scoreNum8;
    @NonNull
    public final TextView scoreNum9;
    @NonNull
    public final TextView scoreSure;
    @NonNull
    public final LinearLayout scoreWrap;
    /**
     * The parameters follow the alphabetical order of the field names, and a subclass must pass
     * its views in exactly this sequence, since all but one share the TextView type and a swap
     * would not fail to compile.
     */
    protected MarkingActivityScoreBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView scoreAction0, TextView scoreAction1, TextView scoreAction2, TextView scoreAll, TextView scoreClear, TextView scoreNone, TextView scoreNum0, TextView scoreNum1, TextView scoreNum2, TextView scoreNum3, TextView scoreNum4, TextView scoreNum5, TextView scoreNum6, TextView scoreNum7, TextView scoreNum8, TextView scoreNum9, TextView scoreSure, LinearLayout scoreWrap) {
        // _localFieldCount tells the superclass how many observed fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.scoreAction0 = scoreAction0;
        this.scoreAction1 = scoreAction1;
        this.scoreAction2 = scoreAction2;
        this.scoreAll = scoreAll;
        this.scoreClear = scoreClear;
        this.scoreNone = scoreNone;
        this.scoreNum0 = scoreNum0;
        this.scoreNum1 = scoreNum1;
        this.scoreNum2 = scoreNum2;
        this.scoreNum3 = scoreNum3;
        this.scoreNum4 = scoreNum4;
        this.scoreNum5 = scoreNum5;
        this.scoreNum6 = scoreNum6;
        this.scoreNum7 = scoreNum7;
        this.scoreNum8 = scoreNum8;
        this.scoreNum9 = scoreNum9;
        this.scoreSure = scoreSure;
        this.scoreWrap = scoreWrap;
    }
    @NonNull
    public static MarkingActivityScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The boolean decides whether the new tree is attached to root
        // or only takes its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarkingActivityScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MarkingActivityScoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.marking_activity_score, root, attachToRoot, component);
    }
    @NonNull
    public static MarkingActivityScoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflate: the tree is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarkingActivityScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses the same layout id as the other overloads, with no root and attachToRoot false.
        return (MarkingActivityScoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.marking_activity_score, null, false, component);
    }
    /**
     * Binds a view that was already inflated from this layout.
     */
    public static MarkingActivityScoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MarkingActivityScoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the lookup returning a binding built for marking_activity_score.
        return (MarkingActivityScoreBinding)bind(component, view, R.layout.marking_activity_score);
    }
}
