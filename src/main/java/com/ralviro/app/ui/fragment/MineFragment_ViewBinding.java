/*
 * Wires a MineFragment to its inflated layout. The constructor looks up each view in source by id
 * and stores it in the matching fragment field. It also attaches a debouncing click listener to
 * every clickable view, and each listener forwards to the fragment's single onViewClicked method.
 * Every view that receives a listener is also kept in one of the view… fields, so that unbind can
 * detach exactly those listeners later. unbind undoes the constructor by nulling the fragment's
 * fields and clearing the listeners, and it can succeed only once per instance.
 */
package com.ralviro.app.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviro.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs and is null afterwards, which is how a second unbind call
   * is detected.
   */
  private MineFragment target;

  /**
   * These sixteen view… fields match the sixteen listeners set in the constructor, one each, so
   * unbind knows which views to clear.
   */
  private View view2131296768;

  private View view2131296397;

  private View view2131296378;

  private View view2131296293;

  private View view2131296355;

  private View view2131296704;

  private View view2131296441;

  private View view2131296518;

  private View view2131296335;

  private View view2131297053;

  private View view2131296369;

  private View view2131296627;

  private View view2131296723;

  private View view2131296734;

  private View view2131296285;

  private View view2131297021;

  /**
   * Any id missing from source, or a view of the wrong type, makes Utils throw with the quoted
   * description in its message. A layout change that drops or retypes one of these ids therefore
   * fails here, at bind time, rather than on first use.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Views with a field but no click handling are found and cast in a single
    // findRequiredViewAsType call.
    target.mIconImageView = Utils.findRequiredViewAsType(source, R.id.mIconImageView, "field 'mIconImageView'", CircleImageView.class);
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.mNameTextView, "field 'mNameTextView'", TextView.class);
    // Views that need both a field and a listener are found first as a plain View, so the same
    // object can be cast into the field and also receive the listener.
    view = Utils.findRequiredView(source, R.id.mCourseTextView, "field 'mCourseTextView' and method 'onViewClicked'");
    target.mCourseTextView = Utils.castView(view, R.id.mCourseTextView, "field 'mCourseTextView'", TextView.class);
    // Kept only so that unbind can remove this listener.
    view2131296768 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before doClick runs. Every
    // listener in this constructor calls the same onViewClicked, so the fragment must tell the
    // views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mOnLineBuyTextView, "field 'mOnLineBuyTextView' and method 'onViewClicked'");
    target.mOnLineBuyTextView = Utils.castView(view, R.id.mOnLineBuyTextView, "field 'mOnLineBuyTextView'", TextView.class);
    view2131296397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mAddActiveTextView, "field 'mAddActiveTextView' and method 'onViewClicked'");
    target.mAddActiveTextView = Utils.castView(view, R.id.mAddActiveTextView, "field 'mAddActiveTextView'", TextView.class);
    view2131296378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mClearCacheLayout, "field 'mClearCacheTextView' and method 'onViewClicked'");
    // The id mClearCacheLayout is stored in mClearCacheTextView and cast to RelativeLayout, so
    // that field must be declared with a type RelativeLayout can be assigned to.
    target.mClearCacheTextView = Utils.castView(view, R.id.mClearCacheLayout, "field 'mClearCacheTextView'", RelativeLayout.class);
    view2131296293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is display-only: it gets no listener and so needs no view… field.
    target.mCacheSizeTextView = Utils.findRequiredViewAsType(source, R.id.mCacheSizeTextView, "field 'mCacheSizeTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mUserFeedBackTextView, "field 'mUserFeedBackTextView' and method 'onViewClicked'");
    target.mUserFeedBackTextView = Utils.castView(view, R.id.mUserFeedBackTextView, "field 'mUserFeedBackTextView'", TextView.class);
    view2131296355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mUserReportTextView, "field 'mUserReportTextView' and method 'onViewClicked'");
    target.mUserReportTextView = Utils.castView(view, R.id.mUserReportTextView, "field 'mUserReportTextView'", TextView.class);
    view2131296704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mSettingTextView, "field 'mSettingTextView' and method 'onViewClicked'");
    target.mSettingTextView = Utils.castView(view, R.id.mSettingTextView, "field 'mSettingTextView'", TextView.class);
    view2131296441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are display-only as well.
    target.mHeardVipExpire = Utils.findRequiredViewAsType(source, R.id.heard_vip_expire, "field 'mHeardVipExpire'", TextView.class);
    target.mPaperVip = Utils.findRequiredViewAsType(source, R.id.paper_vip_tip, "field 'mPaperVip'", TextView.class);
    target.remainDownloadCount = Utils.findRequiredViewAsType(source, R.id.remain_download_count, "field 'remainDownloadCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.listen_speak_vip_relative, "field 'mListenSpeakVipRelative' and method 'onViewClicked'");
    target.mListenSpeakVipRelative = Utils.castView(view, R.id.listen_speak_vip_relative, "field 'mListenSpeakVipRelative'", RelativeLayout.class);
    view2131296518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.test_paper_vip_relative, "field 'mTestPaperVipRelative' and method 'onViewClicked'");
    target.mTestPaperVipRelative = Utils.castView(view, R.id.test_paper_vip_relative, "field 'mTestPaperVipRelative'", RelativeLayout.class);
    view2131296723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.version_info, "field 'mVersionInfo' and method 'onViewClicked'");
    target.mVersionInfo = Utils.castView(view, R.id.version_info, "field 'mVersionInfo'", TextView.class);
    view2131296734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activate_now, "field 'mActivateNow' and method 'onViewClicked'");
    target.mActivateNow = Utils.castView(view, R.id.activate_now, "field 'mActivateNow'", TextView.class);
    view2131296335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.english_activation_code_upgrade, "field 'mEnglishActivationCodeUpgrade' and method 'onViewClicked'");
    target.mEnglishActivationCodeUpgrade = Utils.castView(view, R.id.english_activation_code_upgrade, "field 'mEnglishActivationCodeUpgrade'", TextView.class);
    view2131296627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_buy, "field 'mNewBuy' and method 'onViewClicked'");
    target.mNewBuy = Utils.castView(view, R.id.new_buy, "field 'mNewBuy'", TextView.class);
    view2131297021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These last three views are bound only by method. They get a listener and a view… field for
    // unbinding, but no fragment field.
    view = Utils.findRequiredView(source, R.id.mMineInfoTextView, "method 'onViewClicked'");
    view2131297053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mCustomerServiceTextView, "method 'onViewClicked'");
    view2131296369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activation_code_upgrade, "method 'onViewClicked'");
    view2131296285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read and then cleared before any other work, so a repeated call finds null and
    // throws instead of touching the views again.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the view tree be collected while the fragment object
    // itself lives on.
    target.mIconImageView = null;
    target.mNameTextView = null;
    target.mCourseTextView = null;
    target.mOnLineBuyTextView = null;
    target.mAddActiveTextView = null;
    target.mClearCacheTextView = null;
    target.mCacheSizeTextView = null;
    target.mUserFeedBackTextView = null;
    target.mUserReportTextView = null;
    target.mSettingTextView = null;
    target.mHeardVipExpire = null;
    target.mPaperVip = null;
    target.remainDownloadCount = null;
    target.mListenSpeakVipRelative = null;
    target.mTestPaperVipRelative = null;
    target.mVersionInfo = null;
    target.mActivateNow = null;
    target.mEnglishActivationCodeUpgrade = null;
    target.mNewBuy = null;

    // Each anonymous listener captured the final target, so removing the listeners stops the views
    // from keeping a reference to the fragment.
    view2131296768.setOnClickListener(null);
    view2131296768 = null;
    view2131296397.setOnClickListener(null);
    view2131296397 = null;
    view2131296378.setOnClickListener(null);
    view2131296378 = null;
    view2131296293.setOnClickListener(null);
    view2131296293 = null;
    view2131296355.setOnClickListener(null);
    view2131296355 = null;
    view2131296704.setOnClickListener(null);
    view2131296704 = null;
    view2131296441.setOnClickListener(null);
    view2131296441 = null;
    view2131296518.setOnClickListener(null);
    view2131296518 = null;
    view2131296723.setOnClickListener(null);
    view2131296723 = null;
    view2131296734.setOnClickListener(null);
    view2131296734 = null;
    view2131296335.setOnClickListener(null);
    view2131296335 = null;
    view2131296627.setOnClickListener(null);
    view2131296627 = null;
    view2131297021.setOnClickListener(null);
    view2131297021 = null;
    view2131297053.setOnClickListener(null);
    view2131297053 = null;
    view2131296369.setOnClickListener(null);
    view2131296369 = null;
    view2131296285.setOnClickListener(null);
    view2131296285 = null;
  }
}
