/*
 * Binds four views of CorrectCameraActivity to its fields and sends their clicks to onViewClicked,
 * and unbind undoes both. The constructor looks up each view, assigns it and attaches a listener,
 * and unbind clears fields and listeners so the activity is not kept alive through its views.
 */
package com.ralviro.app.camera;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviro.app.R;

public class CorrectCameraActivity_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind, which is how a second unbind is detected.
	 */
	private CorrectCameraActivity target;

	/**
	 * The four bound views are kept here so that unbind can remove their listeners.
	 */
	private View view7f09042f;

	private View view7f0900c8;

	private View view7f0901bf;

	private View view7f0903f4;

	public CorrectCameraActivity_ViewBinding(CorrectCameraActivity target) {
		// Without an explicit root, views are looked up from the activity window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	public CorrectCameraActivity_ViewBinding(final CorrectCameraActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws if the id is missing, and castView throws if the view is not the
		// expected type.
		view = Utils.findRequiredView(source, R.id.tv_mode_tip, "field 'mMode' and method 'onViewClicked'");
		target.mMode = Utils.castView(view, R.id.tv_mode_tip, "field 'mMode'", TextView.class);
		view7f09042f = view;
		// The debouncing listener drops repeated clicks that arrive before the previous one has
		// been handled, and then forwards the view to onViewClicked.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_album, "field 'mAlbum' and method 'onViewClicked'");
		target.mAlbum = Utils.castView(view, R.id.btn_album, "field 'mAlbum'", ImageView.class);
		view7f0900c8 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.mBackLayout, "field 'mBackLayout' and method 'onViewClicked'");
		target.mBackLayout = Utils.castView(view, R.id.mBackLayout, "field 'mBackLayout'", RelativeLayout.class);
		view7f0901bf = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.thumb_container, "field 'thumbnailContainer' and method 'onViewClicked'");
		target.thumbnailContainer = Utils.castView(view, R.id.thumb_container, "field 'thumbnailContainer'", FrameLayout.class);
		view7f0903f4 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind() {
		CorrectCameraActivity target = this.target;
		// A second call throws instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mMode = null;
		target.mAlbum = null;
		target.mBackLayout = null;
		target.thumbnailContainer = null;

		view7f09042f.setOnClickListener(null);
		view7f09042f = null;
		view7f0900c8.setOnClickListener(null);
		view7f0900c8 = null;
		view7f0901bf.setOnClickListener(null);
		view7f0901bf = null;
		view7f0903f4.setOnClickListener(null);
		view7f0903f4 = null;
	}
}
