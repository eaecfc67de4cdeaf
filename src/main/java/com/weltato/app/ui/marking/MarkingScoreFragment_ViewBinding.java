/*
 * Connects each of the seventeen keypad views of a MarkingScoreFragment layout to the fragment's
 * onScoreClick, and later detaches them. The constructor looks up each view by id in the given
 * root view and keeps it in its own field. It then installs a ButterKnife
 * DebouncingOnClickListener that forwards the click to the fragment. unbind clears the target,
 * removes every listener and drops each view reference. Construction needs the fragment's view to
 * exist already, and unbind can succeed only once per instance.
 */
package com.weltato.app.ui.marking;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltato.app.R;

public class MarkingScoreFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives clicks; unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private MarkingScoreFragment target;

  /**
   * Each view field keeps one bound key so that unbind can remove its listener without searching
   * the layout again; the fields stay set from construction until unbind.
   */
  private View viewScoreSure;

  private View viewScoreAll;

  private View viewScoreNone;

  private View viewScoreClear;

  private View viewScoreNum0;

  private View viewScoreNum1;

  private View viewScoreNum2;

  private View viewScoreNum3;

  private View viewScoreNum4;

  private View viewScoreNum5;

  private View viewScoreNum6;

  private View viewScoreNum7;

  private View viewScoreNum8;

  private View viewScoreNum9;

  private View viewScoreAction0;

  private View viewScoreAction1;

  private View viewScoreAction2;

  /**
   * source is the root view to search. findRequiredView throws when an id is absent from it, and
   * the quoted text names the target method in that error, so every one of these ids must exist in
   * the fragment's layout.
   */
  public MarkingScoreFragment_ViewBinding(final MarkingScoreFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.scoreSure, "method 'onScoreClick'");
    viewScoreSure = view;
    // The debouncing listener drops some rapid repeat clicks before doClick runs; onScoreClick
    // then applies its own fast-click check as well, so a tap must pass both checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view itself rather than an index, so onScoreClick can switch on its
        // id to choose the callback and value.
        target.onScoreClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreAll, "method 'onScoreClick'");
    viewScoreAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onScoreClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreNone, "method 'onScoreClick'");
    viewScoreNone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onScoreClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreClear, "method 'onScoreClick'");
    viewScoreClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onScoreClick(v);
      }
    });
    // The digit keys 0 to 9 are bound in exactly the same way as the control keys; only the id and
    // the field that stores the view change.
    view = Utils.findRequiredView(source, R.id.scoreNum0, "method 'onScoreClick'");
    viewScoreNum0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onScoreClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreNum1, "method 'onScoreClick'");
    viewScoreNum1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onScoreClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreNum2, "method 'onScoreClick'");
    viewScoreNum2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onScoreClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreNum3, "method 'onScoreClick'");
    viewScoreNum3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onScoreClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreNum4, "method 'onScoreClick'");
    viewScoreNum4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onScoreClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreNum5, "method 'onScoreClick'");
    viewScoreNum5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onScoreClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreNum6, "method 'onScoreClick'");
    viewScoreNum6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onScoreClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreNum7, "method 'onScoreClick'");
    viewScoreNum7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onScoreClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreNum8, "method 'onScoreClick'");
    viewScoreNum8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onScoreClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreNum9, "method 'onScoreClick'");
    viewScoreNum9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onScoreClick(v);
      }
    });
    // The three fraction keys come last; together with the keys above they match the seventeen ids
    // listed in the fragment's OnClick annotation.
    view = Utils.findRequiredView(source, R.id.scoreAction0, "method 'onScoreClick'");
    viewScoreAction0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onScoreClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreAction1, "method 'onScoreClick'");
    viewScoreAction1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onScoreClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreAction2, "method 'onScoreClick'");
    viewScoreAction2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onScoreClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled on the first call, so calling unbind a second time fails here instead of
    // touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Clearing each listener removes the view's link back to the fragment through the anonymous
    // listener; the field is then nulled so this binding no longer holds the view.
    viewScoreSure.setOnClickListener(null);
    viewScoreSure = null;
    viewScoreAll.setOnClickListener(null);
    viewScoreAll = null;
    viewScoreNone.setOnClickListener(null);
    viewScoreNone = null;
    viewScoreClear.setOnClickListener(null);
    viewScoreClear = null;
    viewScoreNum0.setOnClickListener(null);
    viewScoreNum0 = null;
    viewScoreNum1.setOnClickListener(null);
    viewScoreNum1 = null;
    viewScoreNum2.setOnClickListener(null);
    viewScoreNum2 = null;
    viewScoreNum3.setOnClickListener(null);
    viewScoreNum3 = null;
    viewScoreNum4.setOnClickListener(null);
    viewScoreNum4 = null;
    viewScoreNum5.setOnClickListener(null);
    viewScoreNum5 = null;
    viewScoreNum6.setOnClickListener(null);
    viewScoreNum6 = null;
    viewScoreNum7.setOnClickListener(null);
    viewScoreNum7 = null;
    viewScoreNum8.setOnClickListener(null);
    viewScoreNum8 = null;
    viewScoreNum9.setOnClickListener(null);
    viewScoreNum9 = null;
    viewScoreAction0.setOnClickListener(null);
    viewScoreAction0 = null;
    viewScoreAction1.setOnClickListener(null);
    viewScoreAction1 = null;
    viewScoreAction2.setOnClickListener(null);
    viewScoreAction2 = null;
  }
}
