/*
 * Binding type for the permission_description layout that exposes its title and tips TextViews as
 * final fields. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.permission_description, and the shorter overloads fill in
 * DataBindingUtil.getDefaultComponent(). bind wraps a view that was already inflated from that
 * layout.
 */
package com.ralviro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralviro.app.R;

public abstract class PermissionDescriptionBinding extends ViewDataBinding {

  @NonNull
  public final TextView permissionTips;

  @NonNull
  public final TextView permissionTitle;

  /**
   * Receives views the subclass has already looked up. The parameter order is tips and then title,
   * so callers must pass them in that order.
   */
  protected PermissionDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView permissionTips, TextView permissionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.permissionTips = permissionTips;
    this.permissionTitle = permissionTitle;
  }

  @NonNull
  public static PermissionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect and the layout is returned on its own.
    return ViewDataBinding.<PermissionDescriptionBinding>inflateInternal(inflater, R.layout.permission_description, root, attachToRoot, component);
  }

  @NonNull
  public static PermissionDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the root gets no layout params from a parent.
    return ViewDataBinding.<PermissionDescriptionBinding>inflateInternal(inflater, R.layout.permission_description, null, false, component);
  }

  public static PermissionDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from permission_description.
    return (PermissionDescriptionBinding)bind(component, view, R.layout.permission_description);
  }
}
