// Plain stand-in for Google Mobile Ads' banner view (an ad service, not served here): an empty
// view that holds the banner's place.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
  public AdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
