package jp.torberia.watercolorphoto;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int black = 0x7f050021;

    public static final int main_accent = 0x7f05020c;

    public static final int main_back = 0x7f05020d;

    public static final int purple_200 = 0x7f0502eb;

    public static final int purple_500 = 0x7f0502ec;

    public static final int purple_700 = 0x7f0502ed;

    public static final int teal_200 = 0x7f0502fa;

    public static final int teal_700 = 0x7f0502fb;

    public static final int white = 0x7f0502fe;
  }

  public static final class drawable {
    private drawable() {}

    public static final int ic_launcher = 0x7f0700a7;

    public static final int ic_launcher_background = 0x7f0700a8;

    public static final int invert = 0x7f0700b1;

    public static final int license = 0x7f0700b2;

    public static final int load = 0x7f0700b3;

    public static final int minus = 0x7f0700ca;

    public static final int plus = 0x7f0700fe;

    public static final int reload = 0x7f0700ff;

    public static final int save = 0x7f070100;

    public static final int settings = 0x7f070101;
  }

  public static final class id {
    private id() {}

    public static final int adView = 0x7f080046;

    public static final int footer = 0x7f0800ce;

    public static final int gdprBtn = 0x7f0800d4;

    public static final int image = 0x7f0800ea;

    public static final int indicator = 0x7f0800ee;

    public static final int load = 0x7f080101;

    public static final int minus1 = 0x7f08011f;

    public static final int minus2 = 0x7f080120;

    public static final int param1 = 0x7f080168;

    public static final int param2 = 0x7f080169;

    public static final int paramSeekBar1 = 0x7f08016a;

    public static final int paramSeekBar2 = 0x7f08016b;

    public static final int plus1 = 0x7f080176;

    public static final int plus2 = 0x7f080177;

    public static final int reload = 0x7f080180;

    public static final int save = 0x7f080189;

    public static final int setting = 0x7f0801a1;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_main = 0x7f0b001c;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f0d0000;

    public static final int ic_launcher_round = 0x7f0d0001;
  }

  public static final class string {
    private string() {}

    public static final int app_name = 0x7f0f001c;

    public static final int footerAd = 0x7f0f004a;
  }

  public static final class style {
    private style() {}

    public static final int Theme_WatercolorPhoto = 0x7f100273;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f120000;

    public static final int data_extraction_rules = 0x7f120001;
  }
}
