/*
 * Binds a SelectCityDialog's view fields to widgets looked up by id, and sends taps on three of
 * them to the dialog's onViewClicked. The two-argument constructor does every lookup, and the
 * one-argument form only chooses the dialog window's decor view as the root to search. The three
 * clickable views are also kept here so unbind can detach their listeners. unbind clears every
 * field the constructor set and can succeed only once per binding.
 */
package com.ralviro.app.ui.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviro.app.R;
import com.ralviro.app.ui.view.WarpLinearLayout;

public class SelectCityDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields get filled in. unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private SelectCityDialog target;

  /**
   * Kept only so unbind can remove this view's click listener; the dialog's own field for the same
   * view is nulled separately.
   */
  private View provinceView;
  private View cityView;
  private View areaView;

  /**
   * The dialog's window must already exist, because its decor view is the root searched for every
   * id.
   */
  public SelectCityDialog_ViewBinding(SelectCityDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectCityDialog_ViewBinding(final SelectCityDialog target, View view) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is absent or the view has another
    // type, so the layout and the dialog fields must stay in step.
    target.textSelectCity = Utils.findRequiredViewAsType(view, R.id.text_select_city, "field 'textSelectCity'", TextView.class);
    target.textSelectQuyuContent = Utils.findRequiredViewAsType(view, R.id.text_select_quyu_content, "field 'textSelectQuyuContent'", TextView.class);
    // Found as a plain View first because it is used twice: it is cast into the dialog field and
    // it also gets a click listener.
    View view2 = Utils.findRequiredView(view, R.id.text_quyu_provience, "field 'textQuyuProvience' and method 'onViewClicked'");
    target.textQuyuProvience = Utils.castView(view2, R.id.text_quyu_provience, "field 'textQuyuProvience'", TextView.class);
    provinceView = view2;
    // The debouncing listener ignores rapid repeat taps, then passes the tapped view on, so one
    // shared handler in the dialog serves all three views.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view3 = Utils.findRequiredView(view, R.id.text_quyu_city, "field 'textQuyuCity' and method 'onViewClicked'");
    target.textQuyuCity = Utils.castView(view3, R.id.text_quyu_city, "field 'textQuyuCity'", TextView.class);
    cityView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view4 = Utils.findRequiredView(view, R.id.text_quyu_area, "field 'textQuyuArea' and method 'onViewClicked'");
    target.textQuyuArea = Utils.castView(view4, R.id.text_quyu_area, "field 'textQuyuArea'", TextView.class);
    areaView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views are bound to fields only, with no listeners, so unbind just nulls them.
    target.linearlayoutQuyu = Utils.findRequiredViewAsType(view, R.id.linearlayout_quyu, "field 'linearlayoutQuyu'", LinearLayout.class);
    target.selectCityWarpLinearlayoutAg = Utils.findRequiredViewAsType(view, R.id.select_city_warpLinearlayout_ag, "field 'selectCityWarpLinearlayoutAg'", WarpLinearLayout.class);
    target.linearlayoutSelectAg = Utils.findRequiredViewAsType(view, R.id.linearlayout_select_ag, "field 'linearlayoutSelectAg'", LinearLayout.class);
    target.selectCityWarpLinearlayoutHk = Utils.findRequiredViewAsType(view, R.id.select_city_warpLinearlayout_hk, "field 'selectCityWarpLinearlayoutHk'", WarpLinearLayout.class);
    target.linearlayoutSelectHk = Utils.findRequiredViewAsType(view, R.id.linearlayout_select_hk, "field 'linearlayoutSelectHk'", LinearLayout.class);
    target.selectCityWarpLinearlayoutLs = Utils.findRequiredViewAsType(view, R.id.select_city_warpLinearlayout_ls, "field 'selectCityWarpLinearlayoutLs'", WarpLinearLayout.class);
    target.linearlayoutSelectLs = Utils.findRequiredViewAsType(view, R.id.linearlayout_select_ls, "field 'linearlayoutSelectLs'", LinearLayout.class);
    target.selectCityWarpLinearlayoutTz = Utils.findRequiredViewAsType(view, R.id.select_city_warpLinearlayout_tz, "field 'selectCityWarpLinearlayoutTz'", WarpLinearLayout.class);
    target.linearlayoutSelectTz = Utils.findRequiredViewAsType(view, R.id.linearlayout_select_tz, "field 'linearlayoutSelectTz'", LinearLayout.class);
    target.listviewSelectCity = Utils.findRequiredViewAsType(view, R.id.listview_select_city, "field 'listviewSelectCity'", ListView.class);
    target.eyeCareLayout = Utils.findRequiredViewAsType(view, R.id.eyeCare_layout, "field 'eyeCareLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SelectCityDialog target = this.target;
    // Guards against a double unbind. The target is cleared before any field is touched, so a
    // later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textSelectCity = null;
    target.textSelectQuyuContent = null;
    target.textQuyuProvience = null;
    target.textQuyuCity = null;
    target.textQuyuArea = null;
    target.linearlayoutQuyu = null;
    target.selectCityWarpLinearlayoutAg = null;
    target.linearlayoutSelectAg = null;
    target.selectCityWarpLinearlayoutHk = null;
    target.linearlayoutSelectHk = null;
    target.selectCityWarpLinearlayoutLs = null;
    target.linearlayoutSelectLs = null;
    target.selectCityWarpLinearlayoutTz = null;
    target.linearlayoutSelectTz = null;
    target.listviewSelectCity = null;
    target.eyeCareLayout = null;

    // Removing the listeners matters because the anonymous listener classes capture target, so the
    // views would otherwise keep the dialog reachable.
    provinceView.setOnClickListener(null);
    provinceView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    areaView.setOnClickListener(null);
    areaView = null;
  }
}
