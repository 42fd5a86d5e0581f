// Replacement for the view binding runtime (not served here): finds a binding's views by id.
package androidx.viewbinding;

import android.view.View;

public final class ViewBindings {
  private ViewBindings() {}

  /** The view with this id in the tree under rootView, or null. */
  public static <T extends View> T findChildViewById(View rootView, int id) {
    return rootView.findViewById(id);
  }
}
