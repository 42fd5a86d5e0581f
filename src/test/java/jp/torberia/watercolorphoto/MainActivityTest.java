package jp.torberia.watercolorphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import jp.torberia.watercolorphoto.databinding.ActivityMainBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

  @Test
  public void startShowsTheScreenWithEveryViewBound() {
    ViewGroup content = activity.findViewById(android.R.id.content);
    ActivityMainBinding binding = ActivityMainBinding.bind(content.getChildAt(0));
    assertTrue(binding.image.getWidth() > 0 && binding.image.getHeight() > 0);
    assertTrue(activity.findViewById(R.id.indicator) instanceof CircularProgressIndicator);
  }

  @Test
  public void bindNamesTheFirstMissingView() {
    ViewGroup root = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.activity_main, null);
    root.removeView(root.findViewById(R.id.image));
    NullPointerException e = assertThrows(NullPointerException.class, () -> ActivityMainBinding.bind(root));
    assertEquals("Missing required view with ID: jp.torberia.watercolorphoto:id/image", e.getMessage());
  }

  @Test
  public void inflateAttachesToTheParent() {
    FrameLayout parent = new FrameLayout(activity);
    ActivityMainBinding binding = ActivityMainBinding.inflate(activity.getLayoutInflater(), parent, true);
    assertSame(parent, binding.getRoot().getParent());
  }
}
