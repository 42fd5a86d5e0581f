/*
 * Holds typed references to the main screen's root view and its seventeen child views, so callers
 * reach them without their own ID lookups. The inflate overloads build the layout and pass its
 * root to bind, and bind is the only path that calls the private constructor. bind looks each
 * child up by ID in a fixed order and stops at the first one it cannot find. That order means a
 * complete binding has every field non-null, while any absent view makes bind throw instead of
 * returning a partial object. The fields are final and set once, so a binding stays tied to the
 * view tree it was built from.
 */
package jp.torberia.watercolorphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import jp.torberia.watercolorphoto.R;

/**
 * Implements ViewBinding, so code that only knows that interface can still get the root through
 * getRoot.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Private and only reachable through getRoot; it is the same view that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ImageButton gdprBtn;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CircularProgressIndicator indicator;

  @NonNull
  public final ImageButton load;

  @NonNull
  public final ImageButton minus1;

  @NonNull
  public final ImageButton minus2;

  @NonNull
  public final TextView param1;

  @NonNull
  public final TextView param2;

  @NonNull
  public final SeekBar paramSeekBar1;

  @NonNull
  public final SeekBar paramSeekBar2;

  @NonNull
  public final ImageButton plus1;

  @NonNull
  public final ImageButton plus2;

  @NonNull
  public final ImageButton reload;

  @NonNull
  public final ImageButton save;

  @NonNull
  public final LinearLayout setting;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull LinearLayout footer, @NonNull ImageButton gdprBtn, @NonNull ImageView image,
      @NonNull CircularProgressIndicator indicator, @NonNull ImageButton load,
      @NonNull ImageButton minus1, @NonNull ImageButton minus2, @NonNull TextView param1,
      @NonNull TextView param2, @NonNull SeekBar paramSeekBar1, @NonNull SeekBar paramSeekBar2,
      @NonNull ImageButton plus1, @NonNull ImageButton plus2, @NonNull ImageButton reload,
      @NonNull ImageButton save, @NonNull LinearLayout setting) {
    this.rootView = rootView;
    this.adView = adView;
    this.footer = footer;
    this.gdprBtn = gdprBtn;
    this.image = image;
    this.indicator = indicator;
    this.load = load;
    this.minus1 = minus1;
    this.minus2 = minus2;
    this.param1 = param1;
    this.param2 = param2;
    this.paramSeekBar1 = paramSeekBar1;
    this.paramSeekBar2 = paramSeekBar2;
    this.plus1 = plus1;
    this.plus2 = plus2;
    this.reload = reload;
    this.save = save;
    this.setting = setting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call, so views added to or removed from it show up in the
    // bound children.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the caller must add the returned root to a window
    // or view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the view; attaching is done just below,
    // and then only on request. When attachToParent is true, parent must not be null or addView
    // fails.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so the same lookup and checks apply to
    // both overloads.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after any break id holds the ID of the first view
    // that could not be found.
    missingId: {
      // Lookups run in declaration order and stop at the first null, so an error reports only one
      // absent view even if several are absent.
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.gdprBtn;
      ImageButton gdprBtn = ViewBindings.findChildViewById(rootView, id);
      if (gdprBtn == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircularProgressIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.load;
      ImageButton load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }

      id = R.id.minus1;
      ImageButton minus1 = ViewBindings.findChildViewById(rootView, id);
      if (minus1 == null) {
        break missingId;
      }

      id = R.id.minus2;
      ImageButton minus2 = ViewBindings.findChildViewById(rootView, id);
      if (minus2 == null) {
        break missingId;
      }

      id = R.id.param1;
      TextView param1 = ViewBindings.findChildViewById(rootView, id);
      if (param1 == null) {
        break missingId;
      }

      id = R.id.param2;
      TextView param2 = ViewBindings.findChildViewById(rootView, id);
      if (param2 == null) {
        break missingId;
      }

      id = R.id.paramSeekBar1;
      SeekBar paramSeekBar1 = ViewBindings.findChildViewById(rootView, id);
      if (paramSeekBar1 == null) {
        break missingId;
      }

      id = R.id.paramSeekBar2;
      SeekBar paramSeekBar2 = ViewBindings.findChildViewById(rootView, id);
      if (paramSeekBar2 == null) {
        break missingId;
      }

      id = R.id.plus1;
      ImageButton plus1 = ViewBindings.findChildViewById(rootView, id);
      if (plus1 == null) {
        break missingId;
      }

      id = R.id.plus2;
      ImageButton plus2 = ViewBindings.findChildViewById(rootView, id);
      if (plus2 == null) {
        break missingId;
      }

      id = R.id.reload;
      ImageButton reload = ViewBindings.findChildViewById(rootView, id);
      if (reload == null) {
        break missingId;
      }

      id = R.id.save;
      ImageButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.setting;
      LinearLayout setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when all children were found.
      return new ActivityMainBinding((ConstraintLayout) rootView, adView, footer, gdprBtn, image,
          indicator, load, minus1, minus2, param1, param2, paramSeekBar1, paramSeekBar2, plus1,
          plus2, reload, save, setting);
    }
    // Turns the numeric ID into a readable resource name. For example, an absent footer leaves id
    // equal to R.id.footer, and the message ends with jp.torberia.watercolorphoto:id/footer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
