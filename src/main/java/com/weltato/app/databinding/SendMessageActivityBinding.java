/*
 * Exposes the nineteen id-tagged views of send_message_activity as typed fields. These include the
 * title and content edit fields, the objGroup radio group, the teacher and jiaz radio buttons, the
 * three FlowLayouts wrap0 to wrap2, the image grid nine, and several row containers and dividers.
 * Static factories either inflate that layout or bind an existing tree. The ones without a
 * component fetch DataBindingUtil's default component and forward to the component-taking ones,
 * which pass R.layout.send_message_activity to the data binding library.
 */
package com.weltato.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lwk.ninegridview.NineGridView;
import com.weltato.app.R;
import com.weltato.core.widget.FlowLayout;

/**
 * Form views of send_message_activity.
 */
public abstract class SendMessageActivityBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox check;
    @NonNull
    public final EditText content;
    /**
     * courseDiv and cutomeGroupDiv are typed only as View, so no widget-specific methods are
     * available on them without a cast.
     */
    @NonNull
    public final View courseDiv;
    @NonNull
    public final LinearLayout courseItem;
    @NonNull
    public final View cutomeGroupDiv;
    @NonNull
    public final LinearLayout cutomeGroupItem;
    @NonNull
    public final LinearLayout docWrap;
    @NonNull
    public final TextView file;
    @NonNull
    public final RadioButton jiaz;
    /**
     * nine is the one field typed with the imported NineGridView widget; wrap0 to wrap2 use the
     * imported FlowLayout.
     */
    @NonNull
    public final NineGridView nine;
    @NonNull
    public final RadioGroup objGroup;
    @NonNull
    public final LinearLayout personItem;
    @NonNull
    public final RadioButton teacher;
    @NonNull
    public final EditText title;
    @NonNull
    public final TextView type;
    @NonNull
    public final LinearLayout typeItem;
    @NonNull
    public final FlowLayout wrap0;
    @NonNull
    public final FlowLayout wrap1;
    @NonNull
    public final FlowLayout wrap2;
    /**
     * Parameters are in alphabetical field order, nineteen views in all. A subclass must supply
     * each in its matching position, since views of the same type, such as the three FlowLayouts
     * or the two EditTexts, could otherwise be swapped without any error.
     */
    protected SendMessageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox check, EditText content, View courseDiv, LinearLayout courseItem, View cutomeGroupDiv, LinearLayout cutomeGroupItem, LinearLayout docWrap, TextView file, RadioButton jiaz, NineGridView nine, RadioGroup objGroup, LinearLayout personItem, RadioButton teacher, EditText title, TextView type, LinearLayout typeItem, FlowLayout wrap0, FlowLayout wrap1, FlowLayout wrap2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.check = check;
        this.content = content;
        this.courseDiv = courseDiv;
        this.courseItem = courseItem;
        this.cutomeGroupDiv = cutomeGroupDiv;
        this.cutomeGroupItem = cutomeGroupItem;
        this.docWrap = docWrap;
        this.file = file;
        this.jiaz = jiaz;
        this.nine = nine;
        this.objGroup = objGroup;
        this.personItem = personItem;
        this.teacher = teacher;
        this.title = title;
        this.type = type;
        this.typeItem = typeItem;
        this.wrap0 = wrap0;
        this.wrap1 = wrap1;
        this.wrap2 = wrap2;
    }
    @NonNull
    public static SendMessageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SendMessageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Forwards root and attachToRoot untouched to the library's inflation of
        // send_message_activity.
        return (SendMessageActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.send_message_activity, root, attachToRoot, component);
    }
    @NonNull
    public static SendMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SendMessageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a root with no parent, as nothing is attached.
        return (SendMessageActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.send_message_activity, null, false, component);
    }
    public static SendMessageActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SendMessageActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding over views already inflated from send_message_activity rather than
        // creating new ones.
        return (SendMessageActivityBinding)bind(component, view, R.layout.send_message_activity);
    }
}
