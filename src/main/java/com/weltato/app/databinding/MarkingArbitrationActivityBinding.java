/*
 * Declares the typed view references for the marking_arbitration_activity layout and the static
 * factories that inflate or bind it. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.marking_arbitration_activity and casts the result to this abstract type. Its
 * concrete subclass fills the fields through the protected constructor. Two fields, scoreLayout
 * and settingLayout, are nested bindings of included layouts rather than plain views, so they
 * carry their own view references and rebind state.
 */
package com.weltato.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltato.app.R;
import com.weltato.app.ui.marking.widget.EmojiPhotoView;

public abstract class MarkingArbitrationActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout arbitrationFragment;
    @NonNull
    public final FrameLayout arbitrationSelectFragment;
    @NonNull
    public final TextView bannerBack;
    @NonNull
    public final LinearLayout bannerBox;
    @NonNull
    public final RecyclerView changeQuestionWrap;
    @NonNull
    public final TextView completeFlag;
    @NonNull
    public final LinearLayout empty;
    @NonNull
    public final TextView historyScoreView;
    @NonNull
    public final EmojiPhotoView image;
    /**
     * This is the binding of an included layout, not a View. The parent binding forwards
     * invalidation, pending-binding checks, the lifecycle owner and rebinding to it.
     */
    @NonNull
    public final MarkingActivityScoreBinding scoreLayout;
    @NonNull
    public final TextView scoreTitle;
    @NonNull
    public final TextView scoreView;
    @NonNull
    public final TextView setting;
    @NonNull
    public final MarkingActivitySettingBinding settingLayout;
    @NonNull
    public final ImageView spFlag;
    /**
     * Stores each reference once; the fields are final, so the binding never points at a different
     * view after construction. _localFieldCount is passed on to ViewDataBinding as the number of
     * observed local fields the subclass will track.
     */
    protected MarkingArbitrationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout arbitrationFragment, FrameLayout arbitrationSelectFragment, TextView bannerBack, LinearLayout bannerBox, RecyclerView changeQuestionWrap, TextView completeFlag, LinearLayout empty, TextView historyScoreView, EmojiPhotoView image, MarkingActivityScoreBinding scoreLayout, TextView scoreTitle, TextView scoreView, TextView setting, MarkingActivitySettingBinding settingLayout, ImageView spFlag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arbitrationFragment = arbitrationFragment;
        this.arbitrationSelectFragment = arbitrationSelectFragment;
        this.bannerBack = bannerBack;
        this.bannerBox = bannerBox;
        this.changeQuestionWrap = changeQuestionWrap;
        this.completeFlag = completeFlag;
        this.empty = empty;
        this.historyScoreView = historyScoreView;
        this.image = image;
        this.scoreLayout = scoreLayout;
        this.scoreTitle = scoreTitle;
        this.scoreView = scoreView;
        this.setting = setting;
        this.settingLayout = settingLayout;
        this.spFlag = spFlag;
    }
    @NonNull
    public static MarkingArbitrationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default DataBindingComponent. With attachToRoot true the
        // inflated tree is added to root; otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarkingArbitrationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MarkingArbitrationActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.marking_arbitration_activity, root, attachToRoot, component);
    }
    @NonNull
    public static MarkingArbitrationActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarkingArbitrationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the root view gets no layout parameters from a container and is
        // not attached.
        return (MarkingArbitrationActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.marking_arbitration_activity, null, false, component);
    }
    public static MarkingArbitrationActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MarkingArbitrationActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an already inflated marking_arbitration_activity tree; the
        // result is cast to this type.
        return (MarkingArbitrationActivityBinding)bind(component, view, R.layout.marking_arbitration_activity);
    }
}
