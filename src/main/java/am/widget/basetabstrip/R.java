package am.widget.basetabstrip;

public final class R {
    private R() {}

    public static final class styleable {
        public static final int FontFamilyFont_android_font = 0x0;
        public static final int FontFamilyFont_android_fontStyle = 0x2;
        public static final int FontFamilyFont_android_fontVariationSettings = 0x4;
        public static final int FontFamilyFont_android_fontWeight = 0x1;
        public static final int FontFamilyFont_android_ttcIndex = 0x3;
        public static final int FontFamilyFont_font = 0x5;
        public static final int FontFamilyFont_fontStyle = 0x6;
        public static final int FontFamilyFont_fontVariationSettings = 0x7;
        public static final int FontFamilyFont_fontWeight = 0x8;
        public static final int FontFamilyFont_ttcIndex = 0x9;
        public static final int FontFamily_fontProviderAuthority = 0x0;
        public static final int FontFamily_fontProviderCerts = 0x1;
        public static final int FontFamily_fontProviderFetchStrategy = 0x2;
        public static final int FontFamily_fontProviderFetchTimeout = 0x3;
        public static final int FontFamily_fontProviderPackage = 0x4;
        public static final int FontFamily_fontProviderQuery = 0x5;
        public static final int FontFamily_fontProviderSystemFontFamily = 0x6;
        public static final int[] FontFamily = { 2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044 };
        public static final int[] FontFamilyFont = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969036, 2130969045, 2130969046, 2130969047, 2130970094 };

        private styleable() {}
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131886591;
        public static final int TextAppearance_Compat_Notification_Info = 2131886592;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131886594;
        public static final int TextAppearance_Compat_Notification_Time = 2131886597;
        public static final int TextAppearance_Compat_Notification_Title = 2131886599;
        public static final int Widget_Compat_NotificationActionContainer = 2131886840;
        public static final int Widget_Compat_NotificationActionText = 2131886841;

        private style() {}
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131821466;

        private string() {}
    }

    public static final class layout {
        public static final int notification_action = 2131493298;
        public static final int notification_action_tombstone = 2131493299;
        public static final int notification_template_custom_big = 2131493306;
        public static final int notification_template_icon_group = 2131493307;
        public static final int notification_template_part_chronometer = 2131493311;
        public static final int notification_template_part_time = 2131493312;

        private layout() {}
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131361816;

        private integer() {}
    }

    public static final class id {
        public static final int action_container = 2131296339;
        public static final int action_divider = 2131296345;
        public static final int action_image = 2131296348;
        public static final int action_text = 2131296362;
        public static final int actions = 2131296363;
        public static final int async = 2131296406;
        public static final int blocking = 2131296438;
        public static final int chronometer = 2131296506;
        public static final int forever = 2131296711;
        public static final int icon = 2131296849;
        public static final int icon_group = 2131296851;
        public static final int info = 2131296878;
        public static final int italic = 2131296888;
        public static final int line1 = 2131296919;
        public static final int line3 = 2131296921;
        public static final int normal = 2131297041;
        public static final int notification_background = 2131297044;
        public static final int notification_main_column = 2131297045;
        public static final int notification_main_column_container = 2131297046;
        public static final int right_icon = 2131297207;
        public static final int right_side = 2131297208;
        public static final int text = 2131297373;
        public static final int text2 = 2131297374;
        public static final int time = 2131297396;
        public static final int title = 2131297403;

        private id() {}
    }

    public static final class drawable {
        public static final int notification_action_background = 2131231247;
        public static final int notification_bg = 2131231248;
        public static final int notification_bg_low = 2131231249;
        public static final int notification_bg_low_normal = 2131231250;
        public static final int notification_bg_low_pressed = 2131231251;
        public static final int notification_bg_normal = 2131231252;
        public static final int notification_bg_normal_pressed = 2131231253;
        public static final int notification_icon_background = 2131231255;
        public static final int notification_template_icon_bg = 2131231256;
        public static final int notification_template_icon_low_bg = 2131231257;
        public static final int notification_tile_bg = 2131231258;
        public static final int notify_panel_notification_icon_bg = 2131231259;

        private drawable() {}
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165278;
        public static final int compat_button_inset_vertical_material = 2131165279;
        public static final int compat_button_padding_horizontal_material = 2131165280;
        public static final int compat_button_padding_vertical_material = 2131165281;
        public static final int compat_control_corner_material = 2131165282;
        public static final int notification_action_icon_size = 2131165654;
        public static final int notification_action_text_size = 2131165655;
        public static final int notification_big_circle_margin = 2131165656;
        public static final int notification_content_margin_start = 2131165657;
        public static final int notification_large_icon_height = 2131165658;
        public static final int notification_large_icon_width = 2131165659;
        public static final int notification_main_column_padding_top = 2131165660;
        public static final int notification_media_narrow_margin = 2131165661;
        public static final int notification_right_icon_size = 2131165662;
        public static final int notification_right_side_padding_top = 2131165663;
        public static final int notification_small_icon_background_padding = 2131165664;
        public static final int notification_small_icon_size_as_large = 2131165665;
        public static final int notification_subtext_size = 2131165666;
        public static final int notification_top_pad = 2131165667;
        public static final int notification_top_pad_large_text = 2131165668;

        private dimen() {}
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131099953;
        public static final int notification_icon_bg_color = 2131099954;
        public static final int ripple_material_light = 2131100025;
        public static final int secondary_text_default_material_light = 2131100033;

        private color() {}
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;

        private bool() {}
    }

    public static final class attr {
        public static final int font = 2130969036;
        public static final int fontProviderAuthority = 2130969038;
        public static final int fontProviderCerts = 2130969039;
        public static final int fontProviderFetchStrategy = 2130969040;
        public static final int fontProviderFetchTimeout = 2130969041;
        public static final int fontProviderPackage = 2130969042;
        public static final int fontProviderQuery = 2130969043;
        public static final int fontStyle = 2130969045;
        public static final int fontWeight = 2130969047;

        private attr() {}
    }
}
