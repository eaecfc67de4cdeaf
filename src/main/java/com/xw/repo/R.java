package com.xw.repo;

public final class R {
  public static final class attr {
    /**
     * 清空图标
     */
    public static final int x_clearDrawable = 0x7f040268;

    /**
     * 是否禁用清空功能
     */
    public static final int x_disableClear = 0x7f040269;

    /**
     * 是否禁止Emoji表情输入
     */
    public static final int x_disableEmoji = 0x7f04026a;

    /**
     * 隐藏密码图标
     */
    public static final int x_hidePwdDrawable = 0x7f04026b;

    /**
     * 输入分隔符
     */
    public static final int x_separator = 0x7f04026c;

    /**
     * 显示密码图标
     */
    public static final int x_showPwdDrawable = 0x7f04026d;

    private attr() {}
  }

  public static final class drawable {
    public static final int x_et_svg_ic_clear_24dp = 0x7f0801cd;

    public static final int x_et_svg_ic_hide_password_24dp = 0x7f0801ce;

    public static final int x_et_svg_ic_show_password_24dp = 0x7f0801cf;

    private drawable() {}
  }

  public static final class string {
    public static final int app_name = 0x7f0e005f;

    private string() {}
  }

  public static final class styleable {
    public static final int[] XEditText = new int[]{ R.attr.x_clearDrawable, R.attr.x_disableClear, R.attr.x_disableEmoji, R.attr.x_hidePwdDrawable, R.attr.x_separator, R.attr.x_showPwdDrawable };

    /**
     * 清空图标
     */
    public static final int XEditText_x_clearDrawable = 0;

    /**
     * 是否禁用清空功能
     */
    public static final int XEditText_x_disableClear = 1;

    /**
     * 是否禁止Emoji表情输入
     */
    public static final int XEditText_x_disableEmoji = 2;

    /**
     * 隐藏密码图标
     */
    public static final int XEditText_x_hidePwdDrawable = 3;

    /**
     * 输入分隔符
     */
    public static final int XEditText_x_separator = 4;

    /**
     * 显示密码图标
     */
    public static final int XEditText_x_showPwdDrawable = 5;

    private styleable() {}
  }

  private R() {}
}
