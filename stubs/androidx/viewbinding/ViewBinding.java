// Stand-in for androidx.viewbinding.ViewBinding, which no reachable registry serves: the one
// method that generated bindings implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
  @NonNull
  View getRoot();
}
