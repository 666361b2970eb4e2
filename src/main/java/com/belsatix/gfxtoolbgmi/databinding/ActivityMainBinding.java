/*
 * Turns the activity_main layout into an object with typed fields for its views. The inflate
 * methods build the view tree from the layout resource, attach it to a parent if asked, and pass
 * the root to bind. bind looks up one button, one scroll view and eight spinners by id. Because
 * the constructor is private and is called only from bind, a binding exists only when every one of
 * those views was found, so its fields are never null.
 */
package com.belsatix.gfxtoolbgmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belsatix.gfxtoolbgmi.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. It is private and reached only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button mainApplyBtn;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final Spinner spinnerAntiAliasing;

  @NonNull
  public final Spinner spinnerFps;

  @NonNull
  public final Spinner spinnerGraphics;

  @NonNull
  public final Spinner spinnerRenderingQuality;

  @NonNull
  public final Spinner spinnerResolution;

  @NonNull
  public final Spinner spinnerShadowDistance;

  @NonNull
  public final Spinner spinnerShadows;

  @NonNull
  public final Spinner spinnerStyles;

  /**
   * Only bind calls this constructor, and only after every lookup returned a non-null view.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull Button mainApplyBtn,
      @NonNull ScrollView mainScrollView, @NonNull Spinner spinnerAntiAliasing,
      @NonNull Spinner spinnerFps, @NonNull Spinner spinnerGraphics,
      @NonNull Spinner spinnerRenderingQuality, @NonNull Spinner spinnerResolution,
      @NonNull Spinner spinnerShadowDistance, @NonNull Spinner spinnerShadows,
      @NonNull Spinner spinnerStyles) {
    this.rootView = rootView;
    this.mainApplyBtn = mainApplyBtn;
    this.mainScrollView = mainScrollView;
    this.spinnerAntiAliasing = spinnerAntiAliasing;
    this.spinnerFps = spinnerFps;
    this.spinnerGraphics = spinnerGraphics;
    this.spinnerRenderingQuality = spinnerRenderingQuality;
    this.spinnerResolution = spinnerResolution;
    this.spinnerShadowDistance = spinnerShadowDistance;
    this.spinnerShadows = spinnerShadows;
    this.spinnerStyles = spinnerStyles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent lets the root's layout parameters be resolved against it. Attaching
    // is done separately by addView below, so a caller passing attachToParent true must also pass
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block with id still set to that view's id.
    // Only a run that finds all ten views reaches the return.
    missingId: {
      id = R.id.main_applyBtn;
      Button mainApplyBtn = rootView.findViewById(id);
      if (mainApplyBtn == null) {
        break missingId;
      }

      id = R.id.main_scrollView;
      ScrollView mainScrollView = rootView.findViewById(id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.spinner_anti_aliasing;
      Spinner spinnerAntiAliasing = rootView.findViewById(id);
      if (spinnerAntiAliasing == null) {
        break missingId;
      }

      id = R.id.spinner_fps;
      Spinner spinnerFps = rootView.findViewById(id);
      if (spinnerFps == null) {
        break missingId;
      }

      id = R.id.spinner_graphics;
      Spinner spinnerGraphics = rootView.findViewById(id);
      if (spinnerGraphics == null) {
        break missingId;
      }

      id = R.id.spinner_rendering_quality;
      Spinner spinnerRenderingQuality = rootView.findViewById(id);
      if (spinnerRenderingQuality == null) {
        break missingId;
      }

      id = R.id.spinner_resolution;
      Spinner spinnerResolution = rootView.findViewById(id);
      if (spinnerResolution == null) {
        break missingId;
      }

      id = R.id.spinner_shadow_distance;
      Spinner spinnerShadowDistance = rootView.findViewById(id);
      if (spinnerShadowDistance == null) {
        break missingId;
      }

      id = R.id.spinner_shadows;
      Spinner spinnerShadows = rootView.findViewById(id);
      if (spinnerShadows == null) {
        break missingId;
      }

      id = R.id.spinner_styles;
      Spinner spinnerStyles = rootView.findViewById(id);
      if (spinnerStyles == null) {
        break missingId;
      }

      // The cast requires the root element of activity_main to be a ConstraintLayout; any other
      // root type throws a ClassCastException here.
      return new ActivityMainBinding((ConstraintLayout) rootView, mainApplyBtn, mainScrollView,
          spinnerAntiAliasing, spinnerFps, spinnerGraphics, spinnerRenderingQuality,
          spinnerResolution, spinnerShadowDistance, spinnerShadows, spinnerStyles);
    }
    // This point is reached only through a break. getResourceName turns the integer id into its
    // full resource name, so the message names the missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
