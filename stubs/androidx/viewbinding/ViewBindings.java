// Replacement for the view binding runtime (not served here).
package androidx.viewbinding;

import android.view.View;

public final class ViewBindings {
  public static <T extends View> T findChildViewById(View rootView, int id) {
    // Unlike the library, which searches only the root's children, this can also match the root
    // itself.
    return rootView.findViewById(id);
  }
}
