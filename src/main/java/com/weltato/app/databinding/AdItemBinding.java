/*
 * Binds the ad_item layout and gives direct access to its image view, a RoundedImageView. The
 * static inflate and bind overloads without a component argument supply DataBindingUtil's default
 * and pass through to the deprecated overloads, which name the layout id to ViewDataBinding.
 */
package com.weltato.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weltato.core.widget.RoundedImageView;

public abstract class AdItemBinding extends ViewDataBinding {

    public final RoundedImageView image;

    /**
     * Stores the image view supplied by the subclass after the superclass has recorded the root.
     */
    protected AdItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView image
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    public static AdItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        return (AdItemBinding)ViewDataBinding.<AdItemBinding>inflateInternal(inflater, com.weltato.app.R.layout.ad_item, root, attachToRoot, bindingComponent);
    }
    public static AdItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With no parent, the result is detached and must be added to a container by the caller.
        return (AdItemBinding)ViewDataBinding.<AdItemBinding>inflateInternal(inflater, com.weltato.app.R.layout.ad_item, null, false, bindingComponent);
    }
    /**
     * Use this on a view already inflated from ad_item; the default component is filled in.
     */
    public static AdItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdItemBinding bind(View view, Object bindingComponent) {
        return (AdItemBinding)bind(bindingComponent, view, com.weltato.app.R.layout.ad_item);
    }
}
