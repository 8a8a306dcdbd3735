package com.shockwave.pdfium;

public final class R {
    private R() {}
    public static final class attr {
        private attr() {}

        /**
         * @attr name com.shockwave.pdfium:font
         */
        public static final int font = 0x7f0401cc;
        /**
         * @attr name com.shockwave.pdfium:fontProviderAuthority
         */
        public static final int fontProviderAuthority = 0x7f0401ce;
        /**
         * @attr name com.shockwave.pdfium:fontProviderCerts
         */
        public static final int fontProviderCerts = 0x7f0401cf;
        /**
         * @attr name com.shockwave.pdfium:fontProviderFetchStrategy
         */
        public static final int fontProviderFetchStrategy = 0x7f0401d0;
        /**
         * @attr name com.shockwave.pdfium:fontProviderFetchTimeout
         */
        public static final int fontProviderFetchTimeout = 0x7f0401d1;
        /**
         * @attr name com.shockwave.pdfium:fontProviderPackage
         */
        public static final int fontProviderPackage = 0x7f0401d2;
        /**
         * @attr name com.shockwave.pdfium:fontProviderQuery
         */
        public static final int fontProviderQuery = 0x7f0401d3;
        /**
         * @attr name com.shockwave.pdfium:fontStyle
         */
        public static final int fontStyle = 0x7f0401d5;
        /**
         * @attr name com.shockwave.pdfium:fontWeight
         */
        public static final int fontWeight = 0x7f0401d7;
    }
    public static final class bool {
        private bool() {}

        public static final int abc_action_bar_embed_tabs = 0x7f050000;
    }
    public static final class color {
        private color() {}

        public static final int notification_action_color_filter = 0x7f060131;
        public static final int notification_icon_bg_color = 0x7f060132;
        public static final int notification_material_background_media_default_color = 0x7f060133;
        public static final int primary_text_default_material_dark = 0x7f060142;
        public static final int ripple_material_light = 0x7f060179;
        public static final int secondary_text_default_material_dark = 0x7f060180;
        public static final int secondary_text_default_material_light = 0x7f060181;
    }
    public static final class dimen {
        private dimen() {}

        public static final int compat_button_inset_horizontal_material = 0x7f07005e;
        public static final int compat_button_inset_vertical_material = 0x7f07005f;
        public static final int compat_button_padding_horizontal_material = 0x7f070060;
        public static final int compat_button_padding_vertical_material = 0x7f070061;
        public static final int compat_control_corner_material = 0x7f070062;
        public static final int notification_action_icon_size = 0x7f0701d6;
        public static final int notification_action_text_size = 0x7f0701d7;
        public static final int notification_big_circle_margin = 0x7f0701d8;
        public static final int notification_content_margin_start = 0x7f0701d9;
        public static final int notification_large_icon_height = 0x7f0701da;
        public static final int notification_large_icon_width = 0x7f0701db;
        public static final int notification_main_column_padding_top = 0x7f0701dc;
        public static final int notification_media_narrow_margin = 0x7f0701dd;
        public static final int notification_right_icon_size = 0x7f0701de;
        public static final int notification_right_side_padding_top = 0x7f0701df;
        public static final int notification_small_icon_background_padding = 0x7f0701e0;
        public static final int notification_small_icon_size_as_large = 0x7f0701e1;
        public static final int notification_subtext_size = 0x7f0701e2;
        public static final int notification_top_pad = 0x7f0701e3;
        public static final int notification_top_pad_large_text = 0x7f0701e4;
    }
    public static final class drawable {
        private drawable() {}

        public static final int notification_action_background = 0x7f08020f;
        public static final int notification_bg = 0x7f080210;
        public static final int notification_bg_low = 0x7f080211;
        public static final int notification_bg_low_normal = 0x7f080212;
        public static final int notification_bg_low_pressed = 0x7f080213;
        public static final int notification_bg_normal = 0x7f080214;
        public static final int notification_bg_normal_pressed = 0x7f080215;
        public static final int notification_icon_background = 0x7f080217;
        public static final int notification_template_icon_bg = 0x7f080218;
        public static final int notification_template_icon_low_bg = 0x7f080219;
        public static final int notification_tile_bg = 0x7f08021a;
        public static final int notify_panel_notification_icon_bg = 0x7f08021b;
    }
    public static final class id {
        private id() {}

        public static final int action0 = 0x7f09004a;
        public static final int action_container = 0x7f090053;
        public static final int action_divider = 0x7f090059;
        public static final int action_image = 0x7f09005c;
        public static final int action_text = 0x7f09006a;
        public static final int actions = 0x7f09006b;
        public static final int async = 0x7f090096;
        public static final int blocking = 0x7f0900b6;
        public static final int cancel_action = 0x7f0900d8;
        public static final int chronometer = 0x7f0900fa;
        public static final int end_padder = 0x7f090197;
        public static final int forever = 0x7f0901c7;
        public static final int icon = 0x7f090251;
        public static final int icon_group = 0x7f090253;
        public static final int info = 0x7f09026e;
        public static final int italic = 0x7f090278;
        public static final int line1 = 0x7f090297;
        public static final int line3 = 0x7f090299;
        public static final int media_actions = 0x7f0902d0;
        public static final int normal = 0x7f090311;
        public static final int notification_background = 0x7f090314;
        public static final int notification_main_column = 0x7f090315;
        public static final int notification_main_column_container = 0x7f090316;
        public static final int right_icon = 0x7f0903b7;
        public static final int right_side = 0x7f0903b8;
        public static final int status_bar_latest_event_content = 0x7f09042e;
        public static final int text = 0x7f09045d;
        public static final int text2 = 0x7f09045e;
        public static final int time = 0x7f090474;
        public static final int title = 0x7f09047b;
    }
    public static final class integer {
        private integer() {}

        public static final int cancel_button_image_alpha = 0x7f0a0005;
        public static final int status_bar_notification_info_maxnum = 0x7f0a0018;
    }
    public static final class layout {
        private layout() {}

        public static final int notification_action = 0x7f0c01b2;
        public static final int notification_action_tombstone = 0x7f0c01b3;
        public static final int notification_media_action = 0x7f0c01b4;
        public static final int notification_media_cancel_action = 0x7f0c01b5;
        public static final int notification_template_big_media = 0x7f0c01b6;
        public static final int notification_template_big_media_custom = 0x7f0c01b7;
        public static final int notification_template_big_media_narrow = 0x7f0c01b8;
        public static final int notification_template_big_media_narrow_custom = 0x7f0c01b9;
        public static final int notification_template_custom_big = 0x7f0c01ba;
        public static final int notification_template_icon_group = 0x7f0c01bb;
        public static final int notification_template_lines_media = 0x7f0c01bc;
        public static final int notification_template_media = 0x7f0c01bd;
        public static final int notification_template_media_custom = 0x7f0c01be;
        public static final int notification_template_part_chronometer = 0x7f0c01bf;
        public static final int notification_template_part_time = 0x7f0c01c0;
    }
    public static final class string {
        private string() {}

        public static final int status_bar_notification_info_overflow = 0x7f11039a;
    }
    public static final class style {
        private style() {}

        public static final int TextAppearance_Compat_Notification = 0x7f1201ff;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f120200;
        public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f120201;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f120202;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f120203;
        public static final int TextAppearance_Compat_Notification_Media = 0x7f120204;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f120205;
        public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f120206;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f120207;
        public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f120208;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f1202f8;
        public static final int Widget_Compat_NotificationActionText = 0x7f1202f9;
    }
    public static final class styleable {
        private styleable() {}

        public static final int[] FontFamily = { 0x7f0401ce, 0x7f0401cf, 0x7f0401d0, 0x7f0401d1, 0x7f0401d2, 0x7f0401d3, 0x7f0401d4 };
        /**
         * <p>This symbol is the offset where the {@link com.shockwave.pdfium.R.attr#fontProviderAuthority}
         * attribute's value can be found in the {@link #FontFamily} array.
         *
         * @attr name com.shockwave.pdfium:fontProviderAuthority
         */
        public static final int FontFamily_fontProviderAuthority = 0;
        /**
         * <p>This symbol is the offset where the {@link com.shockwave.pdfium.R.attr#fontProviderCerts}
         * attribute's value can be found in the {@link #FontFamily} array.
         *
         * @attr name com.shockwave.pdfium:fontProviderCerts
         */
        public static final int FontFamily_fontProviderCerts = 1;
        /**
         * <p>This symbol is the offset where the {@link com.shockwave.pdfium.R.attr#fontProviderFetchStrategy}
         * attribute's value can be found in the {@link #FontFamily} array.
         *
         * @attr name com.shockwave.pdfium:fontProviderFetchStrategy
         */
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        /**
         * <p>This symbol is the offset where the {@link com.shockwave.pdfium.R.attr#fontProviderFetchTimeout}
         * attribute's value can be found in the {@link #FontFamily} array.
         *
         * @attr name com.shockwave.pdfium:fontProviderFetchTimeout
         */
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        /**
         * <p>This symbol is the offset where the {@link com.shockwave.pdfium.R.attr#fontProviderPackage}
         * attribute's value can be found in the {@link #FontFamily} array.
         *
         * @attr name com.shockwave.pdfium:fontProviderPackage
         */
        public static final int FontFamily_fontProviderPackage = 4;
        /**
         * <p>This symbol is the offset where the {@link com.shockwave.pdfium.R.attr#fontProviderQuery}
         * attribute's value can be found in the {@link #FontFamily} array.
         *
         * @attr name com.shockwave.pdfium:fontProviderQuery
         */
        public static final int FontFamily_fontProviderQuery = 5;
        /**
         * <p>This symbol is the offset where the {@code fontProviderSystemFontFamily}
         * attribute's value can be found in the {@link #FontFamily} array.
         *
         * @attr name com.shockwave.pdfium:fontProviderSystemFontFamily
         */
        public static final int FontFamily_fontProviderSystemFontFamily = 6;
        public static final int[] FontFamilyFont = { 0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f0401cc, 0x7f0401d5, 0x7f0401d6, 0x7f0401d7, 0x7f0405ee };
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#font}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         *
         * @attr name android:font
         */
        public static final int FontFamilyFont_android_font = 0;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#fontStyle}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         *
         * @attr name android:fontStyle
         */
        public static final int FontFamilyFont_android_fontStyle = 2;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#ttcIndex}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         *
         * @attr name android:ttcIndex
         */
        public static final int FontFamilyFont_android_ttcIndex = 3;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#fontVariationSettings}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         *
         * @attr name android:fontVariationSettings
         */
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#fontWeight}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         *
         * @attr name android:fontWeight
         */
        public static final int FontFamilyFont_android_fontWeight = 1;
        /**
         * <p>This symbol is the offset where the {@link com.shockwave.pdfium.R.attr#font}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         *
         * @attr name com.shockwave.pdfium:font
         */
        public static final int FontFamilyFont_font = 5;
        /**
         * <p>This symbol is the offset where the {@link com.shockwave.pdfium.R.attr#fontStyle}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         *
         * @attr name com.shockwave.pdfium:fontStyle
         */
        public static final int FontFamilyFont_fontStyle = 6;
        /**
         * <p>This symbol is the offset where the {@code fontVariationSettings}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         *
         * @attr name com.shockwave.pdfium:fontVariationSettings
         */
        public static final int FontFamilyFont_fontVariationSettings = 7;
        /**
         * <p>This symbol is the offset where the {@link com.shockwave.pdfium.R.attr#fontWeight}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         *
         * @attr name com.shockwave.pdfium:fontWeight
         */
        public static final int FontFamilyFont_fontWeight = 8;
        /**
         * <p>This symbol is the offset where the {@code ttcIndex}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         *
         * @attr name com.shockwave.pdfium:ttcIndex
         */
        public static final int FontFamilyFont_ttcIndex = 9;
    }
}
