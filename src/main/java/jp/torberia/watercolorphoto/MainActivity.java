package jp.torberia.watercolorphoto;

import android.app.Activity;
import android.os.Bundle;

import jp.torberia.watercolorphoto.databinding.ActivityMainBinding;

public class MainActivity extends Activity {
  private ActivityMainBinding binding;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityMainBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
  }
}
