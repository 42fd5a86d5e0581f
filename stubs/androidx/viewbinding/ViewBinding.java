// Replacement for the view binding runtime (not served here): the type that generated bindings
// implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}
