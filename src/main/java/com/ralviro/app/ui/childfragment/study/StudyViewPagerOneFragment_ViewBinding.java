/*
 * Finds every entry view of the StudyViewPagerOneFragment page inside source, writes eleven of
 * them into the fragment's fields and points twelve debounced click listeners at the fragment's
 * single onViewClicked(View). The constructor runs after inflation on the UI thread. unbind must
 * follow exactly once, nulling the fields and then detaching each listener through the references
 * kept here. A subclass that overrides unbind has to call it, as @CallSuper marks.
 */
package com.ralviro.app.ui.childfragment.study;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviro.app.R;

/**
 * Binds the StudyViewPagerOneFragment views and sends clicks on its @OnClick ids to onViewClicked.
 * Every id is required. Written by hand in the generated style, as none was checked in for this
 * class.
 */
public class StudyViewPagerOneFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind; unbind tests it to reject a repeated call.
   */
  private StudyViewPagerOneFragment target;

  /**
   * Each of these twelve fields keeps a view that carries a listener, because unbind clears the
   * fragment's fields first and could not reach the views through them afterwards.
   */
  private View mWordTrainTextViewView;

  private View mReadTextTextViewView;

  private View mExpandReadTextViewView;

  private View mSentenceToReadView;

  private View mListetionAndReadTextViewView;

  private View mReadTypeTextViewView;

  private View mSoundMarkTextViewView;

  private View mFunVoiceTextViewView;

  private View mMatingBookTextViewView;

  private View mSmallClassTextViewView;

  private View mSpecialTrainTextViewView;

  /**
   * The only one with no counterpart field on the fragment: this view is bound for its click
   * alone.
   */
  private View mCurrentReadTextViewView;

  /**
   * Must run on the main thread, since it sets listeners on views. A missing id or a view that is
   * not a TextView throws IllegalStateException naming the quoted member, and the views bound
   * before it stay bound with their listeners attached.
   */
  @UiThread
  public StudyViewPagerOneFragment_ViewBinding(final StudyViewPagerOneFragment target, View source) {
    this.target = target;

    View view;
    // Every entry follows the same three steps: find the required view, cast it into the
    // fragment's field, then keep it here and attach a listener.
    view = Utils.findRequiredView(source, R.id.mWordTrainTextView, "field 'mWordTrainTextView' and method 'onViewClicked'");
    target.mWordTrainTextView = Utils.castView(view, R.id.mWordTrainTextView, "field 'mWordTrainTextView'", TextView.class);
    mWordTrainTextViewView = view;
    // The debounced listener drops a tap that arrives before the previous click has been handled,
    // so a quick double tap on any entry reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twelve listeners hand over the tapped view, so onViewClicked has to branch on its
        // id; adding an entry means a case there as well as a block here and two lines in unbind.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mReadTextTextView, "field 'mReadTextTextView' and method 'onViewClicked'");
    target.mReadTextTextView = Utils.castView(view, R.id.mReadTextTextView, "field 'mReadTextTextView'", TextView.class);
    mReadTextTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mExpandReadTextView, "field 'mExpandReadTextView' and method 'onViewClicked'");
    target.mExpandReadTextView = Utils.castView(view, R.id.mExpandReadTextView, "field 'mExpandReadTextView'", TextView.class);
    mExpandReadTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is named mSentenceToRead without the TextView suffix, but the cast still requires
    // a TextView.
    view = Utils.findRequiredView(source, R.id.mSentenceToRead, "field 'mSentenceToRead' and method 'onViewClicked'");
    target.mSentenceToRead = Utils.castView(view, R.id.mSentenceToRead, "field 'mSentenceToRead'", TextView.class);
    mSentenceToReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mListetionAndReadTextView, "field 'mListetionAndReadTextView' and method 'onViewClicked'");
    target.mListetionAndReadTextView = Utils.castView(view, R.id.mListetionAndReadTextView, "field 'mListetionAndReadTextView'", TextView.class);
    mListetionAndReadTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mReadTypeTextView, "field 'mReadTypeTextView' and method 'onViewClicked'");
    target.mReadTypeTextView = Utils.castView(view, R.id.mReadTypeTextView, "field 'mReadTypeTextView'", TextView.class);
    mReadTypeTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mSoundMarkTextView, "field 'mSoundMarkTextView' and method 'onViewClicked'");
    target.mSoundMarkTextView = Utils.castView(view, R.id.mSoundMarkTextView, "field 'mSoundMarkTextView'", TextView.class);
    mSoundMarkTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mFunVoiceTextView, "field 'mFunVoiceTextView' and method 'onViewClicked'");
    target.mFunVoiceTextView = Utils.castView(view, R.id.mFunVoiceTextView, "field 'mFunVoiceTextView'", TextView.class);
    mFunVoiceTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mMatingBookTextView, "field 'mMatingBookTextView' and method 'onViewClicked'");
    target.mMatingBookTextView = Utils.castView(view, R.id.mMatingBookTextView, "field 'mMatingBookTextView'", TextView.class);
    mMatingBookTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mSmallClassTextView, "field 'mSmallClassTextView' and method 'onViewClicked'");
    target.mSmallClassTextView = Utils.castView(view, R.id.mSmallClassTextView, "field 'mSmallClassTextView'", TextView.class);
    mSmallClassTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mSpecialTrainTextView, "field 'mSpecialTrainTextView' and method 'onViewClicked'");
    target.mSpecialTrainTextView = Utils.castView(view, R.id.mSpecialTrainTextView, "field 'mSpecialTrainTextView'", TextView.class);
    mSpecialTrainTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only findRequiredView is used here, with no castView, so this view may be of any View type;
    // the description names only the method because the fragment gets no reference to it.
    view = Utils.findRequiredView(source, R.id.mCurrentReadTextView, "method 'onViewClicked'");
    mCurrentReadTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyViewPagerOneFragment target = this.target;
    // Throws on a second call, so the caller must keep the binding once and drop it after
    // unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first so the fragment holds no views after unbind; mCurrentReadTextView is
    // not among them because it was never assigned.
    target.mWordTrainTextView = null;
    target.mReadTextTextView = null;
    target.mExpandReadTextView = null;
    target.mSentenceToRead = null;
    target.mListetionAndReadTextView = null;
    target.mReadTypeTextView = null;
    target.mSoundMarkTextView = null;
    target.mFunVoiceTextView = null;
    target.mMatingBookTextView = null;
    target.mSmallClassTextView = null;
    target.mSpecialTrainTextView = null;

    // Detaching each listener removes the anonymous class's captured reference to the fragment,
    // then the kept view is dropped too; the order matches the constructor's.
    mWordTrainTextViewView.setOnClickListener(null);
    mWordTrainTextViewView = null;
    mReadTextTextViewView.setOnClickListener(null);
    mReadTextTextViewView = null;
    mExpandReadTextViewView.setOnClickListener(null);
    mExpandReadTextViewView = null;
    mSentenceToReadView.setOnClickListener(null);
    mSentenceToReadView = null;
    mListetionAndReadTextViewView.setOnClickListener(null);
    mListetionAndReadTextViewView = null;
    mReadTypeTextViewView.setOnClickListener(null);
    mReadTypeTextViewView = null;
    mSoundMarkTextViewView.setOnClickListener(null);
    mSoundMarkTextViewView = null;
    mFunVoiceTextViewView.setOnClickListener(null);
    mFunVoiceTextViewView = null;
    mMatingBookTextViewView.setOnClickListener(null);
    mMatingBookTextViewView = null;
    mSmallClassTextViewView.setOnClickListener(null);
    mSmallClassTextViewView = null;
    mSpecialTrainTextViewView.setOnClickListener(null);
    mSpecialTrainTextViewView = null;
    // Cleared like the rest even though the fragment never held this view.
    mCurrentReadTextViewView.setOnClickListener(null);
    mCurrentReadTextViewView = null;
  }
}
