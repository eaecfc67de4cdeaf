/*
 * Exposes the six views of the comment_exam_list_item layout as final fields: the grade, subject,
 * time and title text views plus the plain space and unread views. Factory methods create or
 * attach bindings for that layout. Overloads without a component argument substitute
 * DataBindingUtil's default component and delegate to the component versions, which pass
 * R.layout.comment_exam_list_item to ViewDataBinding.inflateInternal or ViewDataBinding.bind and
 * cast the result to this type.
 */
package com.weltato.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltato.app.R;

public abstract class CommentExamListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView grade;

  @NonNull
  public final View space;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final View unread;

  /**
   * Views arrive in alphabetical field order. Four of them share the TextView type and two the
   * View type, so passing them in the wrong position still compiles and wires the wrong view to a
   * field.
   */
  protected CommentExamListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView grade, View space, TextView subject, TextView time, TextView title, View unread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grade = grade;
    this.space = space;
    this.subject = subject;
    this.time = time;
    this.title = title;
    this.unread = unread;
  }

  public static CommentExamListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static CommentExamListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the item's top view; attachToRoot true also adds that
    // view to root, as LayoutInflater defines.
    return ViewDataBinding.<CommentExamListItemBinding>inflateInternal(inflater, R.layout.comment_exam_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommentExamListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static CommentExamListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the top view gets no layout parameters from one and is left unattached.
    return ViewDataBinding.<CommentExamListItemBinding>inflateInternal(inflater, R.layout.comment_exam_list_item, null, false, component);
  }

  public static CommentExamListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static CommentExamListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding an existing view also goes through this layout id, and the result is cast to this
    // type.
    return (CommentExamListItemBinding)bind(component, view, R.layout.comment_exam_list_item);
  }
}
