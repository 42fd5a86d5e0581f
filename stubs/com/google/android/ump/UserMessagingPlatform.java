// Plain stand-in for the User Messaging Platform (not served here): a plain dialog.
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;

public class UserMessagingPlatform {
  public static void showPrivacyOptionsForm(Activity activity,
      ConsentForm.OnConsentFormDismissedListener listener) {
    // Always shows a plain titled dialog, unlike the library, which shows its privacy options form
    // or reports a FormError.
    new AlertDialog.Builder(activity).setTitle("Privacy options")
        .setOnDismissListener(dialog -> listener.onConsentFormDismissed(null)).show();
  }
}
