/*
 * Lets the user pick a photo, renders a blurred, posterised copy of it on a background thread,
 * shows it, and saves it as a PNG into the shared media store. The first seek bar sets the blur
 * radius and the second the number of colour levels, and render reads both each time it runs.
 * onActivityResult fills original and then calls render. render posts its result back to the UI
 * thread, which sets rendered. save writes only rendered, so nothing can be saved until a render
 * has finished.
 */
package jp.torberia.watercolorphoto;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.ump.UserMessagingPlatform;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import jp.torberia.watercolorphoto.databinding.ActivityMainBinding;

public class MainActivity extends Activity {
  /**
   * Request code for the image picker, checked in onActivityResult to tell its result apart from
   * any other.
   */
  private static final int PICK_IMAGE = 1;

  private ActivityMainBinding binding;
  /**
   * Decoded picked photo; null until a pick succeeds, and null again if the picked data cannot be
   * decoded.
   */
  private Bitmap original;
  /**
   * Last finished render; written only on the UI thread and read by save.
   */
  private Bitmap rendered;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityMainBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    stepper(binding.paramSeekBar1, binding.param1, binding.minus1, binding.plus1);
    stepper(binding.paramSeekBar2, binding.param2, binding.minus2, binding.plus2);
    binding.load.setOnClickListener(v -> startActivityForResult(
        new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE));
    binding.reload.setOnClickListener(v -> render());
    binding.save.setOnClickListener(v -> save());
    binding.gdprBtn.setOnClickListener(
        v -> UserMessagingPlatform.showPrivacyOptionsForm(this, formError -> {}));
    binding.adView.setAdUnitId(getString(R.string.footerAd));
    binding.adView.loadAd(new AdRequest.Builder().build());
  }

  /**
   * Keeps the label equal to the bar's progress. Button presses go through setProgress, which also
   * fires onProgressChanged, so the label follows them. SeekBar clamps setProgress to its own
   * range, so a step past either end leaves the value unchanged.
   */
  private static void stepper(SeekBar bar, TextView text, View minus, View plus) {
    // Sets the starting text, since the listener only fires on a change.
    text.setText(String.valueOf(bar.getProgress()));
    bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        text.setText(String.valueOf(progress));
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {}

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {}
    });
    minus.setOnClickListener(v -> bar.setProgress(bar.getProgress() - 1));
    plus.setOnClickListener(v -> bar.setProgress(bar.getProgress() + 1));
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // A cancelled pick or a foreign request leaves the current photo and image as they are.
    if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null) {
      return;
    }
    try (InputStream in = getContentResolver().openInputStream(data.getData())) {
      original = BitmapFactory.decodeStream(in);
      render();
    } catch (IOException e) {
      Toast.makeText(this, "Cannot read the photo", Toast.LENGTH_SHORT).show();
    }
  }

  private void render() {
    // Copied to a local so the worker thread keeps this photo even if a later pick replaces the
    // field.
    Bitmap photo = original;
    if (photo == null) {
      return;
    }
    // Settings are read here on the UI thread, before the worker starts.
    int radius = binding.paramSeekBar1.getProgress();
    int levels = binding.paramSeekBar2.getProgress();
    binding.indicator.setVisibility(View.VISIBLE);
    new Thread(() -> {
      Bitmap result = watercolor(photo, radius, levels);
      // Views and rendered are touched only on the UI thread.
      runOnUiThread(() -> {
        rendered = result;
        binding.image.setImageBitmap(result);
        binding.indicator.setVisibility(View.GONE);
      });
    }).start();
  }

  /** Smooths by scaling down by radius + 1 and up, then keeps levels steps a channel. */
  static Bitmap watercolor(Bitmap photo, int radius, int levels) {
    // Blurs by shrinking by radius + 1 and scaling back up with bilinear filtering, then maps each
    // channel to its nearest level, with alpha forced opaque. A 40-wide photo with radius 3
    // shrinks to 10 wide; Math.max keeps at least one pixel when radius exceeds the size. Expects
    // levels of at least 2, since levels - 1 is a divisor.
    int w = photo.getWidth();
    int h = photo.getHeight();
    Bitmap small = Bitmap.createScaledBitmap(photo, Math.max(1, w / (radius + 1)),
        Math.max(1, h / (radius + 1)), true);
    int[] pixels = new int[w * h];
    Bitmap.createScaledBitmap(small, w, h, true).getPixels(pixels, 0, w, 0, 0, w, h);
    for (int i = 0; i < pixels.length; i++) {
      int color = 0xff000000;
      // Shifts 0, 8 and 16 reach blue, green and red. The shift binds tighter than the mask, and
      // arithmetic binds tighter than the left shift.
      for (int shift = 0; shift < 24; shift += 8) {
        // With levels 4, a channel value of 100 gives round(1.18) = 1, which maps back to 1 * 255
        // / 3 = 85; 200 gives 2, so 170. The outputs are only 0, 85, 170 and 255.
        int step = Math.round((pixels[i] >> shift & 0xff) * (levels - 1) / 255f);
        color |= step * 255 / (levels - 1) << shift;
      }
      pixels[i] = color;
    }
    return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
  }

  private void save() {
    // Before any render has finished, nothing is inserted into the media store.
    if (rendered == null) {
      Toast.makeText(this, "No photo loaded", Toast.LENGTH_SHORT).show();
      return;
    }
    ContentValues values = new ContentValues();
    // The millisecond timestamp keeps names from repeating between saves.
    values.put(MediaStore.Images.Media.DISPLAY_NAME, "watercolor_" + System.currentTimeMillis());
    values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
    Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    try (OutputStream out = getContentResolver().openOutputStream(uri)) {
      // PNG is lossless, so the quality argument has no effect.
      rendered.compress(Bitmap.CompressFormat.PNG, 100, out);
      Toast.makeText(this, "Saved to Pictures", Toast.LENGTH_SHORT).show();
    } catch (IOException e) {
      Toast.makeText(this, "Cannot save the photo", Toast.LENGTH_SHORT).show();
    }
  }
}
