package cn.zenbedex.captchalib;

public final class R {

    private R() {}

    public static final class attr {
        public static final int tdTextSize = 2130969463;

        private attr() {}
    }

    public static final class color {
        public static final int td_bn_dynamic = 2131100068;
        public static final int td_bn_static_bottom = 2131100069;
        public static final int td_bn_static_top = 2131100070;
        public static final int td_src_text = 2131100071;
        public static final int td_stroke = 2131100072;
        public static final int td_text = 2131100073;

        private color() {}
    }

    public static final class drawable {
        public static final int button_normal = 2131230997;
        public static final int button_using = 2131230998;

        public static final int td_checkok = 2131231234;
        public static final int td_icon = 2131231235;
        public static final int td_loading = 2131231236;
        public static final int td_remove = 2131231237;

        private drawable() {}
    }

    public static final class id {
        public static final int img = 2131296625;
        public static final int textview = 2131297308;
        public static final int unbindimage = 2131297714;
        public static final int unbindtext = 2131297715;

        private id() {}
    }

    public static final class layout {
        public static final int buttonview = 2131492940;
        public static final int td_simpledialog = 2131493233;

        private layout() {}
    }

    public static final class string {
        public static final int td_analyse = 2131821668;
        public static final int td_analyse_cr = 2131821669;
        public static final int td_analyse_en = 2131821670;
        public static final int td_analyse_jp = 2131821671;
        public static final int td_analyse_zh = 2131821672;
        public static final int td_click = 2131821673;
        public static final int td_network_error = 2131821674;
        public static final int td_pass = 2131821675;
        public static final int td_try2much = 2131821676;
        public static final int td_unknow = 2131821677;

        private string() {}
    }

    public static final class styleable {
        public static final int TDButton_tdTextSize = 0;
        public static final int[] TDButton = { R.attr.tdTextSize };

        private styleable() {}
    }
}
