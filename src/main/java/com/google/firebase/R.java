package com.google.firebase;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int alpha = 2130968625;
        public static int coordinatorLayoutStyle = 2130968957;
        public static int font = 2130969206;
        public static int fontProviderAuthority = 2130969208;
        public static int fontProviderCerts = 2130969209;
        public static int fontProviderFetchStrategy = 2130969211;
        public static int fontProviderFetchTimeout = 2130969212;
        public static int fontProviderPackage = 2130969213;
        public static int fontProviderQuery = 2130969214;
        public static int fontStyle = 2130969216;
        public static int fontVariationSettings = 2130969217;
        public static int fontWeight = 2130969218;
        public static int keylines = 2130969329;
        public static int layout_anchor = 2130969348;
        public static int layout_anchorGravity = 2130969349;
        public static int layout_behavior = 2130969350;
        public static int layout_dodgeInsetEdges = 2130969399;
        public static int layout_insetEdge = 2130969409;
        public static int layout_keyline = 2130969410;
        public static int statusBarBackground = 2130969822;
        public static int ttcIndex = 2130970056;

        private attr() {
        }
    }

    public static final class color {
        public static int notification_action_color_filter = 2131100589;
        public static int notification_icon_bg_color = 2131100590;
        public static int ripple_material_light = 2131100601;
        public static int secondary_text_default_material_light = 2131100603;

        private color() {
        }
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131165931;
        public static int compat_button_inset_vertical_material = 2131165932;
        public static int compat_button_padding_horizontal_material = 2131165933;
        public static int compat_button_padding_vertical_material = 2131165934;
        public static int compat_control_corner_material = 2131165935;
        public static int compat_notification_large_icon_max_height = 2131165936;
        public static int compat_notification_large_icon_max_width = 2131165937;
        public static int notification_action_icon_size = 2131166854;
        public static int notification_action_text_size = 2131166855;
        public static int notification_big_circle_margin = 2131166856;
        public static int notification_content_margin_start = 2131166857;
        public static int notification_large_icon_height = 2131166858;
        public static int notification_large_icon_width = 2131166859;
        public static int notification_main_column_padding_top = 2131166860;
        public static int notification_media_narrow_margin = 2131166861;
        public static int notification_right_icon_size = 2131166862;
        public static int notification_right_side_padding_top = 2131166863;
        public static int notification_small_icon_background_padding = 2131166864;
        public static int notification_small_icon_size_as_large = 2131166865;
        public static int notification_subtext_size = 2131166866;
        public static int notification_top_pad = 2131166867;
        public static int notification_top_pad_large_text = 2131166868;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int notification_action_background = 2131231035;
        public static int notification_bg = 2131231036;
        public static int notification_bg_low = 2131231037;
        public static int notification_bg_low_normal = 2131231038;
        public static int notification_bg_low_pressed = 2131231039;
        public static int notification_bg_normal = 2131231040;
        public static int notification_bg_normal_pressed = 2131231041;
        public static int notification_icon_background = 2131231042;
        public static int notification_template_icon_bg = 2131231044;
        public static int notification_template_icon_low_bg = 2131231045;
        public static int notification_tile_bg = 2131231046;
        public static int notify_panel_notification_icon_bg = 2131231047;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_container = 2131296330;
        public static int action_divider = 2131296332;
        public static int action_image = 2131296333;
        public static int action_text = 2131296339;
        public static int actions = 2131296340;
        public static int async = 2131296360;
        public static int blocking = 2131296378;
        public static int bottom = 2131296379;
        public static int chronometer = 2131296403;
        public static int end = 2131296470;
        public static int forever = 2131296501;
        public static int icon = 2131296534;
        public static int icon_group = 2131296535;
        public static int info = 2131296544;
        public static int italic = 2131296548;
        public static int left = 2131296555;
        public static int line1 = 2131296559;
        public static int line3 = 2131296560;
        public static int none = 2131296641;
        public static int normal = 2131296642;
        public static int notification_background = 2131296644;
        public static int notification_main_column = 2131296645;
        public static int notification_main_column_container = 2131296646;
        public static int right = 2131296703;
        public static int right_icon = 2131296705;
        public static int right_side = 2131296706;
        public static int start = 2131296771;
        public static int tag_transition_group = 2131296796;
        public static int tag_unhandled_key_event_manager = 2131296797;
        public static int tag_unhandled_key_listeners = 2131296798;
        public static int text = 2131296801;
        public static int text2 = 2131296802;
        public static int time = 2131296817;
        public static int title = 2131296818;
        public static int top = 2131296822;

        private id() {
        }
    }

    public static final class integer {
        public static int google_play_services_version = 2131361802;
        public static int status_bar_notification_info_maxnum = 2131361866;

        private integer() {
        }
    }

    public static final class layout {
        public static int notification_action = 2131492974;
        public static int notification_action_tombstone = 2131492975;
        public static int notification_template_custom_big = 2131492982;
        public static int notification_template_icon_group = 2131492983;
        public static int notification_template_part_chronometer = 2131492987;
        public static int notification_template_part_time = 2131492988;

        private layout() {
        }
    }

    public static final class string {
        public static int common_google_play_services_unknown_issue = 2131886175;
        public static int status_bar_notification_info_overflow = 2131886369;

        private string() {
        }
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2131952119;
        public static int TextAppearance_Compat_Notification_Info = 2131952120;
        public static int TextAppearance_Compat_Notification_Line2 = 2131952122;
        public static int TextAppearance_Compat_Notification_Time = 2131952125;
        public static int TextAppearance_Compat_Notification_Title = 2131952127;
        public static int Widget_Compat_NotificationActionContainer = 2131952541;
        public static int Widget_Compat_NotificationActionText = 2131952542;
        public static int Widget_Support_CoordinatorLayout = 2131952880;

        private style() {
        }
    }

    public static final class styleable {
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int CoordinatorLayout_Layout_android_layout_gravity;
        public static int CoordinatorLayout_Layout_layout_anchor = 1;
        public static int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static int CoordinatorLayout_Layout_layout_behavior = 3;
        public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static int CoordinatorLayout_Layout_layout_keyline = 6;
        public static int CoordinatorLayout_keylines;
        public static int CoordinatorLayout_statusBarBackground = 1;
        public static int FontFamilyFont_android_font;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        public static int GradientColorItem_android_color;
        public static int GradientColorItem_android_offset = 1;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;
        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968625, 2130969330};
        public static int[] CoordinatorLayout = {2130969329, 2130969822};
        public static int[] CoordinatorLayout_Layout = {16842931, 2130969348, 2130969349, 2130969350, 2130969399, 2130969409, 2130969410};
        public static int[] FontFamily = {2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215};
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969206, 2130969216, 2130969217, 2130969218, 2130970056};
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] GradientColorItem = {16843173, 16844052};

        private styleable() {
        }
    }
}
