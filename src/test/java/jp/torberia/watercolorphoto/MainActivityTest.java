package jp.torberia.watercolorphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.HashSet;
import java.util.Set;

import jp.torberia.watercolorphoto.databinding.ActivityMainBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
  private final ViewGroup root = (ViewGroup) activity.findViewById(R.id.image).getParent();
  private final ActivityMainBinding binding = ActivityMainBinding.bind(root);

  @Test
  public void startShowsTheScreenLaidOut() {
    assertTrue(binding.image.getHeight() > 0);
  }

  @Test
  public void bindAndInflate() {
    FrameLayout parent = new FrameLayout(activity);
    assertSame(parent, ActivityMainBinding.inflate(activity.getLayoutInflater(), parent, true)
        .getRoot().getParent());
    root.removeView(binding.image);
    assertEquals("Missing required view with ID: jp.torberia.watercolorphoto:id/image",
        assertThrows(NullPointerException.class, () -> ActivityMainBinding.bind(root)).getMessage());
  }

  /** Picks a photo, black on the left and white on the right, and awaits its rendering. */
  private Bitmap pick(int result) throws Exception {
    int[] pixels = new int[40 * 20];
    for (int i = 0; i < pixels.length; i++) {
      pixels[i] = i % 40 < 20 ? Color.BLACK : Color.WHITE;
    }
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    Bitmap.createBitmap(pixels, 40, 20, Bitmap.Config.ARGB_8888)
        .compress(Bitmap.CompressFormat.PNG, 100, png);
    Uri uri = Uri.parse("content://photos/1");
    shadowOf(activity.getContentResolver())
        .registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
    binding.load.performClick();
    Intent pick = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_GET_CONTENT + "image/*", pick.getAction() + pick.getType());
    shadowOf(activity).receiveResult(pick, result, new Intent().setData(uri));
    return rendering();
  }

  private Bitmap rendering() throws Exception {
    for (int i = 0; i < 500 && binding.indicator.getVisibility() == View.VISIBLE; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    BitmapDrawable shown = (BitmapDrawable) binding.image.getDrawable();
    return shown == null ? null : shown.getBitmap();
  }

  @Test
  public void loadAndReloadRenderTheWatercolour() throws Exception {
    assertNull(pick(Activity.RESULT_CANCELED));
    binding.paramSeekBar2.setProgress(5);
    Bitmap shown = pick(Activity.RESULT_OK);
    Set<Integer> reds = new HashSet<>();
    for (int x = 0; x < 40; x++) {
      reds.add(Color.red(shown.getPixel(x, 10)));
    }
    assertTrue(reds.size() > 2 && reds.size() <= 5);
    binding.minus2.performClick();
    binding.reload.performClick();
    assertFalse(shown.sameAs(rendering()));
  }

  @Test
  public void plusAndMinusStepWithinTheRange() {
    binding.plus1.performClick();
    assertEquals("4", binding.param1.getText().toString());
    binding.paramSeekBar1.setProgress(10);
    binding.plus1.performClick();
    binding.paramSeekBar2.setProgress(2);
    binding.minus2.performClick();
    assertEquals("10 2", binding.param1.getText() + " " + binding.param2.getText());
  }

  @Test
  public void saveWritesThePngToMediaStore() throws Exception {
    binding.save.performClick();
    assertTrue(shadowOf(activity.getContentResolver()).getInsertStatements().isEmpty());
    Bitmap shown = pick(Activity.RESULT_OK);
    binding.save.performClick();
    Uri saved = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1");
    Bitmap png = BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(saved));
    assertEquals(shown.getWidth() * shown.getHeight(), png.getWidth() * png.getHeight());
    assertEquals("Saved to Pictures", ShadowToast.getTextOfLatestToast());
  }
}
