/*
 * Drives MainActivity in Robolectric through its bound views. JUnit makes a new instance for each
 * test, so each test gets a freshly created activity. pick serves a fixed PNG from the content
 * resolver and feeds the picker result back. rendering waits for the background render by polling
 * the indicator while running the main looper.
 */
package jp.torberia.watercolorphoto;

import static org.junit.Assert.*;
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
import android.view.ViewGroup;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.stream.IntStream;

import jp.torberia.watercolorphoto.databinding.ActivityMainBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  /**
   * setup() takes the activity through create, start, resume and becoming visible.
   */
  private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
  /**
   * The image view's parent is the root of the inflated layout.
   */
  private final ViewGroup root = (ViewGroup) activity.findViewById(R.id.image).getParent();
  private final ActivityMainBinding binding = ActivityMainBinding.bind(root);

  @Test
  public void startShowsTheScreenLaidOut() {
    // A nonzero height shows that a layout pass has run.
    assertTrue(binding.image.getHeight() > 0);
  }

  @Test
  public void bindAndInflate() {
    ViewGroup parent = activity.findViewById(android.R.id.content);
    // Inflating with attach true places the new root under the content view.
    assertSame(parent, ActivityMainBinding.inflate(activity.getLayoutInflater(), parent, true)
        .getRoot().getParent());
    // With the image view removed, bind throws and names the missing id.
    root.removeView(binding.image);
    assertEquals("Missing required view with ID: jp.torberia.watercolorphoto:id/image",
        assertThrows(NullPointerException.class, () -> ActivityMainBinding.bind(root)).getMessage());
  }

  private void pick(int result) {
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    // Scaling without filtering gives a 40x20 image whose left 20 columns are black and right 20
    // columns white.
    Bitmap.createScaledBitmap(Bitmap.createBitmap(new int[] {Color.BLACK, Color.WHITE}, 2, 1,
        Bitmap.Config.ARGB_8888), 40, 20, false).compress(Bitmap.CompressFormat.PNG, 100, png);
    Uri uri = Uri.parse("content://photos/1");
    // Makes openInputStream on this uri return the PNG bytes.
    shadowOf(activity.getContentResolver())
        .registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
    binding.load.performClick();
    Intent pick = shadowOf(activity).getNextStartedActivity();
    // One assert checks both the action and the type.
    assertEquals(Intent.ACTION_GET_CONTENT + "image/*", pick.getAction() + pick.getType());
    // Delivers the result to onActivityResult with the request code the launch used.
    shadowOf(activity).receiveResult(pick, result, new Intent().setData(uri));
  }

  private Bitmap rendering() throws Exception {
    // Polls for up to 500 × 10 ms = 5 s; each idle runs the posted UI update that hides the
    // indicator.
    for (int i = 0; i < 500 && binding.indicator.isShown(); i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    return ((BitmapDrawable) binding.image.getDrawable()).getBitmap();
  }

  @Test
  public void loadAndReloadRenderTheWatercolour() throws Exception {
    // A cancelled pick must not load or show anything.
    pick(Activity.RESULT_CANCELED);
    assertNull(binding.image.getDrawable());
    pick(Activity.RESULT_OK);
    Bitmap shown = rendering();
    // Counts distinct red values along the middle row. More than two shows the blur blended the
    // black/white edge, and at most six bounds what quantization leaves.
    long reds = IntStream.range(0, 40).map(x -> Color.red(shown.getPixel(x, 10))).distinct().count();
    assertTrue(reds > 2 && reds <= 6);
    // One fewer level must change the rerendered image.
    binding.minus2.performClick();
    binding.reload.performClick();
    // shown still holds the earlier bitmap, so this compares the old render with the new one.
    assertFalse(shown.sameAs(rendering()));
  }

  @Test
  public void plusAndMinusStepWithinTheRange() {
    binding.plus1.performClick();
    // Passes only if param1 starts at 3.
    assertEquals("4", "" + binding.param1.getText());
    binding.paramSeekBar1.setProgress(10);
    binding.plus1.performClick();
    binding.paramSeekBar2.setProgress(2);
    binding.minus2.performClick();
    // Expects 10 to be the top of bar 1 and 2 the bottom of bar 2, so neither step moves them.
    assertEquals("10 2", binding.param1.getText() + " " + binding.param2.getText());
  }

  @Test
  public void saveWritesThePngToMediaStore() throws Exception {
    // Saving with nothing rendered must insert nothing.
    binding.save.performClick();
    assertTrue(shadowOf(activity.getContentResolver()).getInsertStatements().isEmpty());
    pick(Activity.RESULT_OK);
    Bitmap shown = rendering();
    binding.save.performClick();
    // Expects the saved entry as row 1 under the media URI.
    Bitmap png = BitmapFactory.decodeStream(activity.getContentResolver()
        .openInputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1")));
    assertEquals(shown.getWidth(), png.getWidth());
    assertEquals("Saved to Pictures", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void gdprBtnOpensThePrivacyOptionsForm() {
    binding.gdprBtn.performClick();
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
  }
}
